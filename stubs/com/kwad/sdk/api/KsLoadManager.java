// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

/** Makes the content and feed pages. */
public final class KsLoadManager {
    KsLoadManager() {
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage(scene);
    }
}
