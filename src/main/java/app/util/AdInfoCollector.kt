/*
 * Builds the small map an ad callback adds to its report: every overload tags the ad type and
 * whether a non-null ad object was passed, and only the splash overload can add error fields.
 */
package app.util

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** The fields an ad callback adds to its event report: which kind of ad, whether one came, and any error. */
object AdInfoCollector {
    fun collectAdInfo(nativeAd: TTFeedAd?): Map<String, Any?> = info("feed", nativeAd)

    fun collectAdInfo(expressAd: TTNativeExpressAd?): Map<String, Any?> = info("express", expressAd)

    fun collectAdInfo(fullScreenVideoAd: TTFullScreenVideoAd?): Map<String, Any?> = info("full_screen_video", fullScreenVideoAd)

    fun collectAdInfo(rewardVideo: TTRewardVideoAd?): Map<String, Any?> = info("reward_video", rewardVideo)

    /**
     * Both arguments default to null, so a failed splash load can pass just the error: an error
     * with code 5 yields ad_type splash, ad_present false, error_code 5 and its message.
     */
    fun collectAdInfo(splashAd: CSJSplashAd? = null, error: CSJAdError? = null): Map<String, Any?> =
        info("splash", splashAd) + if (error == null) emptyMap() else mapOf("error_code" to error.code, "error_message" to error.msg)

    private fun info(type: String, ad: Any?): Map<String, Any?> = mapOf("ad_type" to type, "ad_present" to (ad != null))
}
