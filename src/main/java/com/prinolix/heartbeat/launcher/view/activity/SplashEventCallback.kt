/*
 * Reports the splash ad's show, click and close events to LauncherActivity's view model, each with
 * the display id, a timestamp and the SDK's ad details. Close also records the close type and then
 * calls navigateNext, so closing the ad is what moves the user past the launcher.
 */
package com.prinolix.heartbeat.launcher.view.activity

import com.bytedance.sdk.openadsdk.CSJSplashAd
import app.util.AdInfoCollector

internal class SplashEventCallback(
    private val displayId: String,
    private val activity: LauncherActivity
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(splashAd: CSJSplashAd?) {
        val showInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            // Ad info is merged after display_id and timestamp, so a matching key from it replaces
            // them; sortedMapOf keeps all keys in alphabetical order.
            putAll(AdInfoCollector.collectAdInfo(splashAd = splashAd))
        }
        activity.viewModel.reportEvent("onSplashAdShow", showInfo)
    }

    override fun onSplashAdClick(splashAd: CSJSplashAd?) {
        val clickInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            putAll(AdInfoCollector.collectAdInfo(splashAd = splashAd))
        }
        activity.viewModel.reportEvent("onSplashAdClick", clickInfo)
    }

    override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
        val closeInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            putAll(AdInfoCollector.collectAdInfo(splashAd = splashAd))
            put("closeType", closeType)
        }
        activity.viewModel.reportEvent("onSplashAdClose", closeInfo)
        activity.navigateNext()
    }
}
