// Replacement for AgentWeb (com.just.agentweb), which no registry serves: a small working WebView
// wrapper with only the members the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * A web view put in the given parent (inside the given web layout, if any), with a thin progress
 * indicator on top, the given clients, back navigation and lifecycle.
 */
public final class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    /** STRICT_CHECK: the strict security check; this wrapper adds no JavaScript interfaces. */
    public enum SecurityType { STRICT_CHECK }

    private AgentWeb(Builder b) {
        webView = b.webLayout != null ? b.webLayout.getWebView() : new WebView(b.activity);
        View content = b.webLayout != null ? b.webLayout.getLayout() : webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (b.webChromeClient != null) {
            if (b.indicatorHeightDp > 0) {
                View indicator = new View(b.activity);
                indicator.setBackgroundColor(b.indicatorColor);
                indicator.setPivotX(0);
                int height = (int) (b.indicatorHeightDp * b.activity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
                b.webChromeClient.indicator = indicator;
            }
            webView.setWebChromeClient(b.webChromeClient);
        }
        if (b.webViewClient != null) {
            b.webViewClient.openOtherPageWays = b.openOtherPageWays;
            b.webViewClient.interceptUnknownUrl = b.interceptUnknownUrl;
            webView.setWebViewClient(b.webViewClient);
        }
        b.parent.addView(frame, b.layoutParams);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /** The Back key goes back in the page history; false when it is not Back or there is none. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public Builder setWebLayout(IWebLayout layout) {
            webLayout = layout;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
