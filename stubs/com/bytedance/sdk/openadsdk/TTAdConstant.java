// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

/** Request constants. */
public final class TTAdConstant {
    /** Portrait orientation of a video ad. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
