/*
 * Receives the splash ad's load and render results and reports each one to LauncherActivity's view
 * model with the display id, a timestamp and ad or error details. Load success only reports,
 * because the ad is shown after rendering. Render success stores the ad and shows it, and either
 * failure sends the user on through navigateNext.
 */
package com.prinolix.heartbeat.launcher.view.activity

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import app.util.AdInfoCollector

internal class SplashLoadCallback(
    private val displayId: String,
    private val activity: LauncherActivity
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ttSplashAd: CSJSplashAd?) {
        val loadSuccessInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            putAll(AdInfoCollector.collectAdInfo(splashAd = ttSplashAd))
        }
        activity.viewModel.reportEvent("onSplashLoadSuccess", loadSuccessInfo)
    }

    override fun onSplashLoadFail(csjAdError: CSJAdError?) {
        val loadFailInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            // Only the error is available on a load failure, so no ad details are collected.
            putAll(AdInfoCollector.collectAdInfo(error = csjAdError))
        }
        activity.viewModel.reportEvent("onSplashLoadFail", loadFailInfo)
        activity.navigateNext()
    }

    override fun onSplashRenderSuccess(ttSplashAd: CSJSplashAd?) {
        val renderSuccessInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            putAll(AdInfoCollector.collectAdInfo(splashAd = ttSplashAd))
        }
        activity.viewModel.reportEvent("onSplashRenderSuccess", renderSuccessInfo)
        // Stored before showSplashAd, which reads splashAd and returns early while it is null.
        activity.splashAd = ttSplashAd
        activity.showSplashAd(displayId)
    }

    override fun onSplashRenderFail(ttSplashAd: CSJSplashAd?, csjAdError: CSJAdError?) {
        val renderFailInfo = sortedMapOf<String, Any?>(
            "display_id" to displayId,
            "timestamp" to System.currentTimeMillis()
        ).apply {
            // Both the partly prepared ad and the error are collected, so the report can hold
            // fields from each.
            putAll(AdInfoCollector.collectAdInfo(splashAd = ttSplashAd, error = csjAdError))
        }
        activity.viewModel.reportEvent("onSplashRenderFail", renderFailInfo)
        activity.navigateNext()
    }
}
