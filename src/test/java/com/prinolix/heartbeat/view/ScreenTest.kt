/*
 * A base class for screen tests. Its companion starts one StandInServer per test class through
 * JUnit's class hooks. Before each test, setUpScreens points ApiClient at that server, marks the
 * privacy agreement as accepted, initialises the SDKs, subscribes listener to EventBus and swaps
 * app.wxApi for a proxy that records requests in shared. Subclasses sign in and earn rewards
 * through api, launch activities, then click and idle the main looper before reading toasts and
 * started intents. The server keeps data across a class's tests, while events and shared start
 * empty for each test instance.
 */
package com.prinolix.heartbeat.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.AesUtil
import app.util.KeyValueStore
import com.prinolix.heartbeat.MainLooper
import com.prinolix.heartbeat.common.App
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.ApiClient
import server.StandInServer
import java.lang.reflect.Proxy
import java.time.Duration

/** Screens against one stand-in server per test class: sign-in, waiting, events, toasts, WeChat requests. */
abstract class ScreenTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start returns the server itself, so it is assigned in one step.
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Lazy, so the service is built at first use inside a test, after setUpScreens has set
     * baseUrl.
     */
    val api by lazy { ApiClient.service(app) }
    val events = mutableListOf<AppEvent>()
    val shared = mutableListOf<BaseReq>()
    private val listener = object {
        @Subscribe
        fun onEvent(event: AppEvent) {
            events += event
        }
    }

    @Before
    fun setUpScreens() {
        ApiClient.baseUrl = server.url
        KeyValueStore.getInstance().put("privacy_agree", true)
        app.initThirdPartySdks()
        EventBus.getDefault().register(listener)
        // Every IWXAPI call through this proxy records its first argument as a BaseReq and returns
        // true, so nothing reaches WeChat and tests inspect shared instead.
        app.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, _, args ->
            shared += args[0] as BaseReq
            true
        } as IWXAPI
        MainLooper.awaitRoutes()
        idle()
    }

    @After
    fun tearDownScreens() {
        // Unregistered so one test's listener does not collect events from later tests.
        EventBus.getDefault().unregister(listener)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due.
     */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun await(condition: () -> Boolean) = MainLooper.await(condition)

    /** Signs in with a WeChat code (bound to the inviter's code if given); returns the user's invite code. */
    fun logIn(code: String, inviter: String = ""): String {
        // Stores the new token, so later api calls and screens act as this user.
        KeyValueStore.getInstance().put("token", api.login(mapOf("type" to "wechat", "code" to code), "", "").blockingFirst().detail.token)
        if (inviter.isNotEmpty()) api.bindInviter(mapOf("inviter" to inviter), "", "").blockingFirst()
        return api.profile("", "").blockingFirst().detail.invitedNo
    }

    /** Earns the reward of an activity (20001: 100 cat food; 20003: 1000 of it for 0.10 yuan) as a reward ad would. */
    fun earn(activity: String, times: Int = 1) = repeat(times) {
        val slot = AesUtil.parseAdResult(api.adSlot(mapOf("style" to "reward"), "", "").blockingFirst().detail)
        api.grant(mapOf("activity_id" to activity, "display_id" to slot.display_id), "", "").blockingFirst()
    }

    /**
     * reified lets the default intent and the builder name A's class. idle() runs work posted
     * during setup.
     */
    inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    /** The screen the last tap opened. */
    fun next(): Intent = shadowOf(app).nextStartedActivity

    fun click(view: View) {
        // Idles after the tap so posted work finishes before the caller asserts.
        view.performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
