/*
 * Supplies SmartRefreshLayout's pull-to-refresh header as a TextView built in the constructor,
 * whose text is rewritten on every refresh state change.
 */
package header

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The app's pull-to-refresh header: one line of text that follows the refresh state. */
class RefreshHeaderView(context: Context) : SimpleComponent(TextView(context)), RefreshHeader {
    private val text = mWrappedView as TextView

    init {
        text.gravity = Gravity.CENTER
        // Padding is 40 raw pixels, not dp.
        text.setPadding(0, 40, 0, 40)
        text.text = "下拉刷新"
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // A drag that has not reached ReleaseToRefresh, and every state after the refresh, fall to
        // the pull prompt.
        text.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
}
