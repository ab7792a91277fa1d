// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder splash ad: its box fills the container, reports itself shown when it reaches the
 * screen, and closes itself after a short countdown.
 */
public final class CSJSplashAd {
    /** The close type this stand-in reports: its countdown ran out. */
    private static final int CLOSE_COUNTDOWN = 2;
    private final MediationManager mediationManager = new MediationManager(false);
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(final ViewGroup container) {
        final View box = PlaceholderAd.box(container.getContext());
        box.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        PlaceholderAd.onShown(box, () -> {
            if (listener != null) listener.onSplashAdShow(this);
            PlaceholderAd.MAIN.postDelayed(() -> {
                if (!mediationManager.isReady()) return;
                container.removeView(box);
                if (listener != null) listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
            }, PlaceholderAd.PLAY_MS);
        });
        container.removeAllViews();
        container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
