/*
 * Shows a web page inside the activity. The page address arrives in url, and initView builds an
 * AgentWeb view inside linearLayout and loads that address. The page's title is copied into
 * webTitle as it arrives. Pause, resume and destroy are passed on to AgentWeb's web life cycle.
 * The back image and hardware keys first try to step back in the page history, and only then close
 * the activity.
 */
package com.prinolix.heartbeat.web.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.web.R
import com.prinolix.heartbeat.web.databinding.ActivityWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import widget.WebLayout

/**
 * Web活动页
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {

    /**
     * Created only in initView, so any lifecycle or key callback that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Read only once, by go() in initView, so it must be filled in by autowiredInject before
     * initView runs; changing it later does not reload the page.
     */
    var url: String = ""

    private val webViewClient: WebViewClient = UrlInterceptWebViewClient()

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title sets the text to empty.
            binding.webTitle.text = title
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onPostInit() {
        super.onPostInit()
        binding.imageView.setOnClickListener { onBackClick(it) }
    }

    override fun initView() {
        // MATCH_PARENT for both width and height, so the web view fills linearLayout. The
        // progress indicator uses colorPrimary with height 2.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    com.prinolix.heartbeat.res.R.color.colorPrimary
                ), 2
            )
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(AgentWebUIControllerImplBase())
            .setWebLayout(WebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(this.url)
    }

    private fun onBackClick(view: View) {
        // back() reports whether it stepped back in the page history, and the activity closes only
        // when it could not.
        if (!mAgentWeb.back()) {
            finish()
        }
    }

    override fun getLoadingView(): View? = null

    override fun createImmersionBar(): ImmersionBar? {
        // When the base class gives no bar, the safe call skips titleBar and null is returned.
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees the key first, and only keys it does not consume reach the default
        // handling, so Back walks the page history before closing.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    class UrlInterceptWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
