// Replacement for AgentWeb (com.just.agentweb), which no registry serves: a small working WebView
// wrapper with only the members the app calls.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

/** A chrome client that also moves AgentWeb's progress indicator; subclasses call super. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator == null) return;
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        indicator.setScaleX(newProgress / 100f);
    }
}
