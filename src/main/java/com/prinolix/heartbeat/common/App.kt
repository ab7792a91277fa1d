/*
 * Sets up process-wide state at launch. onCreate stores the singleton and a start time, then
 * prepares KeyValueStore and the WeChat API object. The analytics, ad, device-reporting and
 * tracking SDKs start through initThirdPartySdks only when the stored "privacy_agree" flag is
 * true. Routing is set up in every case, with a replace interceptor that sends routes marked
 * needLogin to the login route while UserManager reports no login. Lifecycle callbacks keep
 * ActivityStackManager in step with the activities that are created and destroyed.
 * initThirdPartySdks is public, so it can also be called from outside onCreate.
 */
package com.prinolix.heartbeat.common

import a.RouterMap__TheRouter__1055296959
import a.RouterMap__TheRouter__1650727502
import a.RouterMap__TheRouter__1945123183
import a.RouterMap__TheRouter__2106607177
import a.RouterMap__TheRouter__572346842
import a.RouterMap__TheRouter__651535208
import a.RouterMap__TheRouter__919875266
import ads.KsControllerFactory
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import app.util.ActivityStackManager
import app.util.AesUtil
import app.util.EnvironmentChecker
import app.util.KeyValueStore
import app.util.UserManager
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.prinolix.heartbeat.res.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.netease.htprotect.HTProtect
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import com.therouter.router.OnRouteMapChangedListener
import com.therouter.router.RouteItem
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.interceptor.RouterReplaceInterceptor
import com.therouter.router.matchRouteMap
import com.therouter.router.setOnRouteMapChangedListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import conversion.ConversionTracker
import device.DeviceIds
import footer.RefreshFooterView
import header.RefreshHeaderView
import logger.Logger
import timber.log.Timber
import printer.LogPrinter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import report.DeviceIdProvider
import report.DeviceReporter
import toast.ToastUtils
import tracking.AppTracker
import tracking.TrackerConfig

class App : Application() {
    var isPrivacyAgreed: Boolean = false
    /**
     * Unix time in whole seconds, taken in onCreate; null until then, and only this class can set
     * it.
     */
    var startTime: Long? = null
        private set
    /**
     * Assigned in onCreate by initWeChatApi, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxApi: IWXAPI

    companion object {
        /**
         * Set as the first step of onCreate; getInstance called before that throws because the
         * lateinit is unset.
         */
        private lateinit var instance: App
        fun getInstance(): App = instance

        private fun createRefreshHeader(context: Context): RefreshHeader {
            return RefreshHeaderView(context)
        }

        private fun createRefreshFooter(context: Context): RefreshFooter {
            return RefreshFooterView(context)
        }

        /**
         * Collects the name of each package that getInstalledPackages(0) returns; any Throwable
         * from the query is swallowed and the names gathered so far are returned, which may be an
         * empty list.
         */
        private fun getInstalledPackageNames(application: App): List<String> {
            val list = arrayListOf<String>()
            try {
                val packages = application.packageManager.getInstalledPackages(0)
                for (pkg: PackageInfo in packages) {
                    list.add(pkg.packageName)
                }
            } catch (_: Throwable) {
            }
            return list
        }
    }

    /**
     * Runs when the Application object is constructed, before onCreate, so the default header and
     * footer creators are in place before any SmartRefreshLayout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            createRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            createRefreshFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other step so that code reached from later steps can already use
        // getInstance.
        instance = this
        // Milliseconds are divided down to seconds, e.g. 1_700_000_000_123 ms becomes
        // 1_700_000_000.
        startTime = System.currentTimeMillis() / 1000
        // Must run before getStore below, which reads from the store this call sets up.
        KeyValueStore.getInstance().init(this)
        initWeChatApi()

        val sp = KeyValueStore.getInstance().getStore()
        // A missing key reads as false, so on a first launch no third-party SDK is started here.
        val isPolicyChecked = sp.getBoolean("privacy_agree", false)
        if (isPolicyChecked) {
            initThirdPartySdks()
        }

        // Routes and the login interceptor are installed whether or not consent was given.
        registerRoutes()
        addRouterReplaceInterceptor(RouteLoginInterceptor())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    /**
     * Starts TheRouter (its manifest provider does so first where the platform creates providers)
     * and registers the route tables of a/ and, for each routed class with an
     * `__TheRouter__Autowired` injector, that injector for TheRouter.inject: TheRouter's build
     * plugin would generate both.
     */
    private fun registerRoutes() {
        TheRouter.init(this)
        // The listener is set before the addRoute calls so the entries they add pass through it.
        setOnRouteMapChangedListener(object : OnRouteMapChangedListener {
            override fun onChanged(routeItem: RouteItem) {
                // Routed classes without a generated injector make Class.forName throw;
                // runCatching swallows that, so such classes just get no AutowiredIndex entry. For
                // a class name x.Foo the lookup is x.Foo__TheRouter__Autowired, and its
                // autowiredInject(Object) method is stored under the Foo class. Passing false to
                // forName loads both classes without running their static initialisers.
                runCatching {
                    val injector = Class.forName(routeItem.className + "__TheRouter__Autowired", false, classLoader)
                    AutowiredIndex.get()[Class.forName(routeItem.className, false, classLoader)] =
                        injector.getDeclaredMethod("autowiredInject", Any::class.java)
                }
            }
        })
        RouterMap__TheRouter__1055296959.addRoute()
        RouterMap__TheRouter__1650727502.addRoute()
        RouterMap__TheRouter__1945123183.addRoute()
        RouterMap__TheRouter__2106607177.addRoute()
        RouterMap__TheRouter__572346842.addRoute()
        RouterMap__TheRouter__651535208.addRoute()
        RouterMap__TheRouter__919875266.addRoute()
    }

    private fun initWeChatApi() {
        // The same decrypted value serves as the app id for createWXAPI and registerApp; the false
        // argument turns signature checking off.
        wxApi = WXAPIFactory.createWXAPI(this, AesUtil.decryptString(""), false)
        wxApi.registerApp(AesUtil.decryptString(""))
    }

    /**
     * Starts the SDKs in a fixed order: DeviceIds is initialised before initDeviceReporting, whose
     * id provider calls it, and ConversionTracker receives the AppTracker instance before
     * AppTracker.init applies the config.
     */
    fun initThirdPartySdks() {
        // From API 28 a WebView data directory cannot be shared between processes, so every
        // process other than the main one gets a suffix named after itself, e.g. a process
        // "pkg:remote" gets the suffix "pkg:remote".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        Timber.plant(Timber.DebugTree())
        ToastUtils.init(this)
        // preInit comes first, then the consent result is submitted, and only then is
        // UMConfigure.init called.
        UMConfigure.preInit(this, "", "")
        UMConfigure.submitPolicyGrantResult(this, true)
        UMConfigure.init(this, "", "", UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(false)
        DeviceIds.init(this)

        Logger.builder()
            .setEnabled(false)
            .setPrinter(LogPrinter())
            .init(this)

        // KsAdSDK is configured with init and then started; the custom controller is made by
        // KsControllerFactory with true.
        KsAdSDK.init(
            this, SdkConfig.Builder()
                .appId(AesUtil.decryptString(""))
                .appName(getString(R.string.app_name))
                .showNotification(true)
                .debug(false)
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .customController(KsControllerFactory().create(true))
                .setInitCallback(KsInitListener())
                .build()
        )
        KsAdSDK.start()

        initAdSdk(this)

        initDeviceReporting()

        HTProtect.init(this, AesUtil.decryptString(""), null, null)

        val config = TrackerConfig("", "")
        config.setServerMode(0)
        config.setAutoTrackEnabled(true)
        config.setAutoStart(true)
        config.setLogEnabled(false)
        // Encryption is switched on AppTracker itself rather than on the config object.
        AppTracker.setEncryptEnabled(true)
        config.setPlayEnabled(true)
        ConversionTracker.getInstance().init(this, AppTracker.getInstance())
        AppTracker.init(this, config)
    }

    /**
     * Builds and starts a DeviceReporter whose id provider and package-list provider run their
     * lookups each time the reporter calls them, not once at build time.
     */
    private fun initDeviceReporting() {
        DeviceReporter
            .create(this) { true }
            .setAppId(10000063)
            .setIdProvider(object : DeviceIdProvider {
                override fun getSubscriberId(): String {
                    return EnvironmentChecker.getSimSubscriberId(this@App)
                }

                override fun getDeviceId(): String {
                    return DeviceIds.getDeviceId(this@App)
                }

                override fun getAndroidId(): String {
                    return DeviceIds.getAndroidId(this@App)
                }
            })
            .setPackageListProvider { getInstalledPackageNames(this@App) }
            .build()
            .start()
    }

    /**
     * The ad SDK is initialised with the config from buildAdConfig and only then started with a
     * callback.
     */
    private fun initAdSdk(context: Context) {
        TTAdSdk.init(context, buildAdConfig())
        TTAdSdk.start(AdSdkCallback())
    }

    /**
     * Enables mediation and multi-process support and hands the SDK AdPrivacyController for its
     * permission questions.
     */
    private fun buildAdConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(AesUtil.decryptString(""))
            .appName(getString(R.string.app_name))
            .useMediation(true)
            .debug(false)
            .themeStatus(0)
            .supportMultiProcess(true)
            .customController(createAdController())
            .build()
    }

    private fun createAdController(): TTCustomController {
        return AdPrivacyController()
    }

    class KsInitListener : KsInitCallback {
        override fun onSuccess() {
        }

        override fun onFail(code: Int, msg: String) {
        }
    }

    class AdSdkCallback : TTAdSdk.Callback {
        override fun success() {
        }

        override fun fail(code: Int, msg: String?) {
        }
    }

    /**
     * Gives fixed answers to the ad SDK: location and Wi-Fi state are refused, while Android ID,
     * external-storage writes and phone state are allowed. Its mediation privacy config limits
     * personalised ads.
     */
    class AdPrivacyController : TTCustomController() {
        override fun isCanUseLocation(): Boolean {
            return false
        }

        override fun getMediationPrivacyConfig(): com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig {
            return PrivacyConfig()
        }

        override fun isCanUseAndroidId(): Boolean {
            return true
        }

        override fun isCanUseWriteExternal(): Boolean {
            return true
        }

        override fun isCanUseWifiState(): Boolean {
            return false
        }

        override fun isCanUsePhoneState(): Boolean {
            return true
        }

        class PrivacyConfig : com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig() {
            override fun isLimitPersonalAds(): Boolean {
                return true
            }

            override fun isProgrammaticRecommend(): Boolean {
                return true
            }
        }
    }

    /**
     * Only an extras string exactly equal to "true" triggers the check. With needLogin "true" and
     * no logged-in user, the login route's item replaces the requested one. A missing or other
     * value, or a logged-in user, leaves the item unchanged, and a null item is returned as null.
     */
    class RouteLoginInterceptor : RouterReplaceInterceptor() {
        override fun replace(item: RouteItem?): RouteItem? {
            val needLogin = item?.getExtras()?.getString("needLogin")
            if (needLogin == "true") {
                return if (UserManager.isLoggedIn()) {
                    item
                } else {
                    matchRouteMap("/module_login/login")
                }
            }
            return item
        }
    }

    /**
     * Adds each activity to ActivityStackManager when it is created and removes it when it is
     * destroyed, so the stack holds exactly the activities between those two callbacks; the other
     * callbacks do nothing.
     */
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStackManager.getInstance().addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            ActivityStackManager.getInstance().removeActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }
}
