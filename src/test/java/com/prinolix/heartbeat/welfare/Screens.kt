package com.prinolix.heartbeat.welfare

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.therouter.TheRouter
import com.therouter.router.initedRouteMap
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.LoginModel
import java.time.Duration

/** What the welfare, web and dialog tests share: the main looper, the route table, login, a host screen, the events. */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private var host: ActivityController<AppCompatActivity>? = null
    val events = mutableListOf<AppEvent>()

    @Subscribe
    fun onEvent(event: AppEvent) { events += event }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the condition holds (answers arrive on it from the server's threads). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /** Waits for TheRouter's route table, then starts listening to the app's events. */
    fun start() {
        await { initedRouteMap }
        events.clear()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** Ends the host screen (its pages leave the event bus) and stops listening. */
    fun finish() {
        host?.pause()?.stop()?.destroy()
        host = null
        EventBus.getDefault().unregister(this)
    }

    fun logIn(code: String) {
        val login = LoginViewModel(app, LoginModel(app))
        login.loginWithCode("wechat", code = code)
        await { login.loginResult.value == true }
    }

    /** Shows the page of the route in a plain screen, as the main screen shows its tabs. */
    fun <F : Fragment> page(path: String): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host = controller
        @Suppress("UNCHECKED_CAST")
        val fragment = TheRouter.build(path).createFragment<Fragment>() as F
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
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
