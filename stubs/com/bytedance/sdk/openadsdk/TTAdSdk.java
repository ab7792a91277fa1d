// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point: init, start, and the manager that makes ad loaders. */
public final class TTAdSdk {
    static boolean initialised;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        initialised = true;
    }

    /** Reports success on the main thread once init has run; before it, a failure. */
    public static void start(final Callback callback) {
        PlaceholderAd.MAIN.post(() -> {
            if (initialised) callback.success();
            else callback.fail(TTAdNative.NOT_INITIALISED, "init was not called");
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
