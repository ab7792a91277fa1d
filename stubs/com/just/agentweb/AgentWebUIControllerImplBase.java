// Replacement for AgentWeb (com.just.agentweb), which no registry serves: a small working WebView
// wrapper with only the members the app calls.
package com.just.agentweb;

/** The default controller of AgentWeb's own dialogs; this wrapper shows none. */
public class AgentWebUIControllerImplBase {
}
