package com.prinolix.heartbeat

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.MainLooper.awaitRoutes
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.therouter.TheRouter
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
import org.robolectric.android.controller.ActivityController
import repository.ApiClient
import repository.LoginModel
import server.StandInServer
import java.time.Duration

/**
 * A test of the app's screens against the stand-in server (one per test class): it waits for the
 * route table, hears the app's events, can log in, shows pages in a plain host screen and ends it
 * after each test (its pages leave the event bus).
 */
abstract class ScreenTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StandInServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop() }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()
    private var host: ActivityController<AppCompatActivity>? = null
    val events = mutableListOf<AppEvent>()

    @Subscribe
    fun onEvent(event: AppEvent) { events += event }

    @Before
    fun startScreens() {
        ApiClient.baseUrl = server.url
        awaitRoutes()
        EventBus.getDefault().register(this)
    }

    @After
    fun endScreens() {
        host?.pause()?.stop()?.destroy()
        EventBus.getDefault().unregister(this)
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun logIn(code: String) {
        val login = LoginViewModel(app, LoginModel(app))
        login.loginWithCode("wechat", code = code)
        await { login.loginResult.value == true }
    }

    /** A plain screen that is shown. */
    fun screen(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { host = it }.get()

    /** Shows the page of the route in a plain screen, as the main screen shows its tabs. */
    fun <F : Fragment> page(path: String): F {
        @Suppress("UNCHECKED_CAST")
        val fragment = TheRouter.build(path).createFragment<Fragment>() as F
        screen().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Pauses and resumes the host screen, as when the user comes back from another screen. */
    fun comeBack() {
        host!!.pause().stop().restart().start().resume()
        idle()
    }

    /** The class name of the screen the app started last. */
    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
