package widget

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout

/** The in-app browser's layout: a frame holding one web view. */
class WebLayout(activity: Activity) : IWebLayout {
    private val webView = WebView(activity)
    private val layout = FrameLayout(activity).apply { addView(webView, ViewGroup.LayoutParams(-1, -1)) }

    override fun getLayout(): ViewGroup = layout

    override fun getWebView(): WebView = webView
}
