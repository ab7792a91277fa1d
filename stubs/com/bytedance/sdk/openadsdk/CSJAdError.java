// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

/** Why a splash ad failed. */
public final class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
