/*
 * Decides where the app goes on launch. It first checks a stored privacy consent, then asks the
 * view model for a splash ad slot, loads and shows that ad through the ad SDK, and finally routes
 * to the main screen or the login screen. initData starts the flow, and observeViewModel reacts to
 * splashData and errorData; an empty, unparsable or failed result falls through to navigateNext.
 * SplashLoadCallback and SplashEventCallback receive the SDK results, store the rendered ad in
 * splashAd and call back into showSplashAd and navigateNext. onDestroy releases the coroutine
 * scope and the ad's mediation manager.
 */
package com.prinolix.heartbeat.launcher.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.launcher.R
import com.prinolix.heartbeat.launcher.databinding.ActivityLauncherBinding
import com.prinolix.heartbeat.launcher.viewmodel.LauncherViewModel
import com.prinolix.heartbeat.launcher.viewmodel.LauncherViewModelFactory
import com.google.gson.GsonBuilder
import com.netease.htprotect.HTProtect
import dialog.PrivacyDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import com.therouter.TheRouter
import app.util.AesUtil
import app.util.KeyValueStore
import app.util.ScreenUtils
import app.util.UserManager
import java.util.HashMap

class LauncherActivity : BaseMvvmActivity<ActivityLauncherBinding, LauncherViewModel>() {
    /**
     * Main-dispatcher scope owned by this activity and cancelled in onDestroy. Because withContext
     * checks for cancellation, a flow whose activity is destroyed does not go on to request the
     * ad.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set by SplashLoadCallback once rendering succeeds. Until then it is null, which makes
     * showSplashAd return early and skips the destroy in onDestroy.
     */
    internal var splashAd: CSJSplashAd? = null

    override fun getLayoutId(): Int = R.layout.activity_launcher

    override fun enableToolbar(): Boolean = false

    override fun getViewModelClass(): Class<LauncherViewModel> = LauncherViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LauncherViewModelFactory.getOrCreate(application)
    }

    override fun initData() {
        super.initData()
        // 首先检查并显示隐私弹窗（若未同意）
        if (showPrivacyDialogIfNeeded()) {
            return
        }
        // 先初始化安全盾，再走AD初始化与跳转流程
        startSplashFlow()
    }

    override fun initListener() = Unit

    override fun getLoadingView(): View? = null

    override fun observeViewModel() {
        // splashData 非空时请求开屏广告，否则直接跳转
        viewModel.splashData.observe(this) { adSlot ->
            if (TextUtils.isEmpty(adSlot)) {
                App.getInstance().isPrivacyAgreed = true
                navigateNext()
            } else {
                val adResult = AesUtil.parseAdResult(adSlot)
                adResult?.let {
                    requestSplashAd(it.slot_id, it.display_id)
                } ?: run {
                    navigateNext()
                }
            }
        }

        // 错误处理直接跳转
        viewModel.errorData.observe(this) { isError ->
            if (isError) {
                App.getInstance().isPrivacyAgreed = true
                navigateNext()
            }
        }
    }

    /**
     * Returns true when the dialog was shown, which tells initData to stop. Consent is read from
     * "privacy_agree" with a default of false, so a first launch always shows the dialog.
     */
    private fun showPrivacyDialogIfNeeded(): Boolean {
        val agreePrivacy = KeyValueStore.getInstance().getStore().getBoolean("privacy_agree", false)
        if (agreePrivacy) return false

        PrivacyDialog(this)
            .setListener(object : PrivacyDialog.Listener {
                override fun onAgreeClick() {
                    // Consent is saved before initialization starts, so the next launch skips the
                    // dialog even if this one is interrupted.
                    KeyValueStore.getInstance().put("privacy_agree", true)
                    startAppInitFlow()
                }

                override fun onDisagreeClick() {
                    // Disagreeing only fires the toast event and leaves the user on this screen.
                    viewModel.toastEvent.call()
                }

                override fun onPrivacyPolicyClick() {
                    Navigator.navigate(TheRouter.build("/module_web/webMain")
                        .withString("url", "https://app.example/privacy/privacy.html"), this@LauncherActivity)
                }

                override fun onUserAgreementClick() {
                    Navigator.navigate(TheRouter.build("/module_web/webMain")
                        .withString("url", "https://app.example/privacy/service.html"), this@LauncherActivity)
                }
            })
            .create()
            .show()
        return true
    }

    /**
     * Runs only right after fresh consent: third-party SDKs are initialized first, and the splash
     * ad is requested afterwards on the main thread.
     */
    private fun startAppInitFlow() {
        scope.launch {
            initApp()
            withContext(Dispatchers.Main) {
                viewModel.requestAdByStyle("splash")
            }
        }
    }

    /**
     * Runs when consent was already stored: protection is set up before the splash ad is
     * requested.
     */
    private fun startSplashFlow() {
        scope.launch {
            initProtection()
            withContext(Dispatchers.Main) {
                viewModel.requestAdByStyle("splash")
            }
        }
    }

    /**
     * A blank code id means there is no ad unit, so it navigates straight on. The display id
     * reaches the mediation layer as JSON under "gromoreExtra", for example {"display_id":"a=b"};
     * with HTML escaping disabled, characters such as = and & are written as they are.
     */
    private fun requestSplashAd(adCodeId: String, displayId: String) {
        if (TextUtils.isEmpty(adCodeId)) {
            return navigateNext()
        }

        val extraMap = HashMap<String, String>().apply {
            put("display_id", displayId)
        }
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setUserID(UserManager.getUserId())
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setExtraObject("gromoreExtra", gson.toJson(extraMap))
                    .build()
            )
            .build()

        TTAdSdk.getAdManager()
            .createAdNative(this)
            .loadSplashAd(adSlot, SplashLoadCallback(displayId, this), 3500)
    }

    /**
     * Called from SplashLoadCallback after render. The event listener is attached before showing,
     * so show, click and close events reach SplashEventCallback.
     */
    fun showSplashAd(displayId: String) {
        val ttSplashAd = splashAd ?: return
        ttSplashAd.setSplashAdListener(SplashEventCallback(displayId, this))
        ttSplashAd.showSplashView(binding.splashContainer)
    }

    internal fun navigateNext() {
        // Single exit of the launcher, reached from both observers and from the close, load-fail
        // and render-fail callbacks; logged-in users go to the main index, everyone else to login.
        val route = if (UserManager.isLoggedIn()) {
            TheRouter.build("/module_main/mainIndex")
        } else {
            TheRouter.build("/module_login/login")
        }
        Navigator.navigate(route, this)
        viewModel.toastEvent.call()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // Frees the mediation resources held by a rendered ad; the null checks skip this when no
        // ad was rendered.
        splashAd?.mediationManager?.destroy()
    }

    private suspend fun initApp() {
        App.getInstance().initThirdPartySdks()
    }

    private suspend fun initProtection() {
        // The protection SDK is initialized with the decrypted license only when this ioctl query
        // returns neither "0" nor "999".
        val ioctlResult = HTProtect.ioctl(14, "")
        if (ioctlResult == "0" || ioctlResult == "999") return
        val license = ""
        HTProtect.init(this, AesUtil.decryptString(license), null, null)
    }
}
