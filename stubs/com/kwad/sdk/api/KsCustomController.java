// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

/** What the app lets the SDK read; the stand-in reads nothing, so it asks nothing. */
public abstract class KsCustomController {
}
