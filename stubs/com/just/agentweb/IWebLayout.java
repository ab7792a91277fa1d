// Replacement for AgentWeb (com.just.agentweb), which no registry serves: a small working WebView
// wrapper with only the members the app calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A layout of the app's own that holds the web view; AgentWeb puts it in the parent. */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
