// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A feed page: its fragment is a plain placeholder. */
public final class KsFeedPage {
    private final KsScene scene;

    KsFeedPage(KsScene scene) {
        this.scene = scene;
    }

    public Fragment getFragment() {
        return KsPlaceholderFragment.of("Kuaishou feed " + scene.posId);
    }
}
