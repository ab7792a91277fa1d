/*
 * Supplies SmartRefreshLayout's load-more footer as a TextView built in the constructor. State
 * changes switch its text between the idle and loading prompts, and setNoMoreData pins an
 * end-of-list message that later state changes leave alone until it is cleared with false.
 */
package footer

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The app's load-more footer: one line of text that follows the loading state. */
class RefreshFooterView(context: Context) : SimpleComponent(TextView(context)), RefreshFooter {
    private val text = mWrappedView as TextView
    private var noMoreData = false

    init {
        text.gravity = Gravity.CENTER
        // Padding is 30 raw pixels, not dp, so the footer's height varies with screen density.
        text.setPadding(0, 30, 0, 30)
        text.text = "上拉加载更多"
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        text.text = if (newState == RefreshState.Loading || newState == RefreshState.LoadReleased) "正在加载..." else "上拉加载更多"
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        text.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        // Returning true reports to the layout that this footer handles the no-more-data state.
        return true
    }
}
