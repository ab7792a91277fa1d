/*
 * Starts LauncherActivity under Robolectric against its own StandInServer and follows each path
 * out of it. These are the privacy dialog on first start with its agree, disagree and link
 * buttons, the splash ad and its reported events, and the hand-off to login or main. Tests that
 * need consent or a token put them into KeyValueStore before launch. setUp repoints ApiClient and
 * clears the server's events, and tearDown destroys whatever launcher was built. Waits poll
 * MainLooper.await for an outcome, and splash timing is moved on by idling the main looper's
 * clock.
 */
package com.prinolix.heartbeat.launcher

import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.KeyValueStore
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.MainLooper.awaitRoutes
import timber.log.Timber
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import repository.ApiClient
import server.StandInServer
import java.io.File
import java.time.Duration

/** The launcher: privacy consent on the first start, the splash ad, then main or login. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    /**
     * One server serves the whole class. The empty-slot test starts a second server from an edited
     * catalogue.
     */
    companion object {
        private val server = StandInServer()

        @BeforeClass @JvmStatic fun startServer() { server.start() }

        @AfterClass @JvmStatic fun stopServer() { server.stop() }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private var controller: ActivityController<LauncherActivity>? = null

    @Before
    fun setUp() {
        // Reset every time, because some tests point baseUrl at another server or at an
        // unreachable port.
        ApiClient.baseUrl = server.url
        // Cleared so that reported() holds only this test's events.
        server.events.clear()
        // Routes must be registered before the launcher navigates.
        awaitRoutes()
    }

    @After
    fun tearDown() {
        // Destroys the launcher if the test launched one.
        controller?.destroy()
    }

    /**
     * Keeps the controller for tearDown. setup runs the activity from create through resume.
     */
    private fun launch(): LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).also { controller = it }.setup().get()

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun dialogButton(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    /**
     * Returns false when nothing has been stored yet.
     */
    private fun agreed() = KeyValueStore.getInstance().getStore().getBoolean("privacy_agree", false)

    private fun reported() = server.events.map { it["event"].asString }

    @Test
    fun firstStartAgreeStoresConsentStartsServicesAndAsksForTheSplash() {
        // Agreeing is expected to plant exactly one more Timber tree, so the count is taken before
        // launch.
        val trees = Timber.treeCount
        val launcher = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialogButton(com.prinolix.heartbeat.common.R.id.core_privacy_agree).performClick()
        assertTrue(agreed())
        // A child in splashContainer shows that the splash was requested and shown.
        await { launcher.binding.splashContainer.childCount > 0 }
        assertEquals(trees + 1, Timber.treeCount)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun firstStartDisagreeClosesTheLauncher() {
        val launcher = launch()
        dialogButton(com.prinolix.heartbeat.common.R.id.core_privacy_disagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(agreed())
        // Disagreeing finishes the launcher without starting any other screen.
        assertTrue(launcher.isFinishing)
        assertEquals(null, next())
    }

    @Test
    fun privacyDialogLinksOpenTheWebScreen() {
        launch()
        // Each link button opens WebActivity with its page as the url extra.
        for ((id, url) in listOf(
            com.prinolix.heartbeat.common.R.id.core_privacy_policy to "https://app.example/privacy/privacy.html",
            com.prinolix.heartbeat.common.R.id.core_user_agreement to "https://app.example/privacy/service.html"
        )) {
            dialogButton(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val intent = next()!!
            assertEquals("com.prinolix.heartbeat.web.activity.WebActivity", intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
        }
    }

    @Test
    fun laterStartShowsTheSplashAdReportsItAndGoesToLogin() {
        // Consent is stored and the SDKs started up front, as after an earlier agree, so no dialog
        // shows.
        KeyValueStore.getInstance().put("privacy_agree", true)
        app.initThirdPartySdks()
        val launcher = launch()
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Load, render and show must all be reported while the launcher is still open.
        await { reported().containsAll(listOf("onSplashLoadSuccess", "onSplashRenderSuccess", "onSplashAdShow")) }
        assertFalse(launcher.isFinishing)
        // Three seconds of looper time let the splash run out. Close is then reported, and login
        // starts because this test put no token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await { "onSplashAdClose" in reported() }
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", next()!!.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun splashSlotWithoutAnIdGoesOnToLogin() {
        KeyValueStore.getInstance().put("privacy_agree", true)
        val catalogue = File.createTempFile("catalogue", ".json")
        // The catalogue copy carries an empty splash slot id, and the launcher must still move on
        // to login.
        catalogue.writeText(File("stubs/server/catalogue.json").readText().replace("\"splash\": \"887100001\"", "\"splash\": \"\""))
        val emptySlot = StandInServer(catalogue).start()
        // finally stops the second server even when a wait or an assert fails.
        try {
            ApiClient.baseUrl = emptySlot.url
            val launcher = launch()
            await { launcher.isFinishing }
            assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", next()!!.component!!.className)
        } finally {
            emptySlot.stop()
        }
    }

    @Test
    fun unreachableServerGoesOnAndLoggedInGoesToMain() {
        KeyValueStore.getInstance().put("privacy_agree", true)
        KeyValueStore.getInstance().put("token", "session-1")
        // A base URL on port 1 of localhost, where requests cannot reach the StandInServer. The
        // launcher must still finish.
        ApiClient.baseUrl = "http://127.0.0.1:1/"
        val launcher = launch()
        await { launcher.isFinishing }
        // With consent stored and a token set, the launcher ends at MainActivity.
        assertTrue(app.isPrivacyAgreed)
        assertEquals("com.prinolix.heartbeat.view.MainActivity", next()!!.component!!.className)
    }
}
