/*
 * Checks the application's start and its routing. A repeated onCreate must leave logging untouched
 * until the privacy flag is stored, then plant one Timber tree and replace the current logger. A
 * route marked as needing login opens the login screen until a token is stored. A route's string
 * argument must reach the started screen's injected field.
 */
package com.prinolix.heartbeat.common

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.util.KeyValueStore
import com.prinolix.heartbeat.web.activity.WebActivity
import com.therouter.TheRouter
import com.therouter.router.initedRouteMap
import logger.Logger
import timber.log.Timber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start (privacy consent gate) and its routes (login gate, Autowired arguments). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The Robolectric application here is the app's own App, so a test can call its onCreate
     * again.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** Opens [path] from the app and returns the screen it starts. */
    private fun open(path: String, url: String? = null): Intent {
        // TheRouter loads its map on its own executor, then posts the routes held meanwhile to the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for at most five seconds; if the map has not loaded by then, the navigation below
        // still runs.
        while (!initedRouteMap && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Runs the held routes that TheRouter posted to the main thread before a new navigation
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        val navigator = TheRouter.build(path)
        if (url != null) navigator.withString("url", url)
        navigator.navigation(app)
        // Lets work that the navigation posted to the main thread finish, so the start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the recorded start off the queue, so each open call sees only
        // the screen its own navigation started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun outsideServicesStartOnlyWithConsent() {
        val trees = Timber.treeCount
        val logger = Logger.current
        app.onCreate()
        // Without consent, onCreate adds no tree and keeps the same logger instance.
        assertEquals(trees, Timber.treeCount)
        assertSame(logger, Logger.current)

        KeyValueStore.getInstance().put("privacy_agree", true)
        app.onCreate()
        // With consent, exactly one more tree is planted and a new logger replaces the old one.
        assertEquals(trees + 1, Timber.treeCount)
        assertNotSame(logger, Logger.current)
    }

    @Test
    fun needLoginRouteOpensLoginUntilLoggedIn() {
        val link = "com.prinolix.heartbeat.home.view.activity.LinkActivity"
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", open("/module_home/douJinLink").component!!.className)
        // Once a token is stored, the same route opens LinkActivity instead of the login screen.
        KeyValueStore.getInstance().put("token", "session-1")
        assertEquals(link, open("/module_home/douJinLink").component!!.className)
    }

    @Test
    fun routeOpensItsScreenWithItsArgumentInjected() {
        val intent = open("/module_web/webMain", "https://app.example/privacy/privacy.html")
        // Building the activity from the routed intent must fill url with the value given through
        // withString.
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("https://app.example/privacy/privacy.html", screen.url)
    }
}
