// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: init reports success on the main thread; the load manager makes the pages. */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        final KsInitCallback callback = config.initCallback;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static void start() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
