/*
 * Opens the reward screen through its route for a logged-in user with the third-party SDKs
 * started, and waits until the reward video dialog shows before each test. The close button must
 * finish the screen without posting any event. A value on the view model's notice LiveData must
 * post event 4006 at once, with no idling in between, and finish the screen.
 */
package com.prinolix.heartbeat.welfare

import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reward screen: what it shows and what it hands back to the screens that opened it. */
@RunWith(RobolectricTestRunner::class)
class AdvertiseActivityTest : ScreenTest() {
    private lateinit var screen: AdvertiseActivity

    @Before
    fun setUp() {
        App.getInstance().initThirdPartySdks()
        logIn("wx-advertise")
        TheRouter.build("/module_welfare/advertise").navigation(app)
        idle()
        screen = Robolectric.buildActivity(AdvertiseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waiting here means each test acts on a screen whose video is already playing.
        await { ShadowDialog.getLatestDialog()?.isShowing == true } // the reward video plays
    }

    @Test
    fun buttonClosesTheScreen() {
        screen.binding.button.performClick()
        assertTrue(screen.isFinishing)
        assertTrue(events.isEmpty())
    }

    @Test
    fun noticeIsHandedBackAtOnce() {
        screen.viewModel.noticeLiveData.value = "done"
        // Only one event, code 4006, may be posted; it is checked straight after the LiveData is
        // set, with no idle, so the hand-back must be synchronous.
        assertEquals(listOf(4006), events.map { it.code })
        assertTrue(screen.isFinishing)
    }
}
