// Replacement for AgentWeb (com.just.agentweb), which no registry serves: a small working WebView
// wrapper with only the members the app calls.
package com.just.agentweb;

/** Holds how links to other apps are opened. */
public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** DERECT (sic): open the other app directly. */
    public enum OpenOtherPageWays { DERECT }
}
