/*
 * Shows the two reward dialogs in a plain host screen, with the third-party SDKs initialised, and
 * watches the ad events the shared server records. Each dialog loads one native ad into its
 * container, which is reported as load, render and show. RewardDialog keeps its agree button
 * disabled and its close button hidden until a countdown ends, ignores back, and stays open after
 * agreeing. ReceiveDialog can be closed at once, and it closes as soon as its reward is claimed.
 * Closing it before its ad slot answers must lead to no ad load.
 */
package com.prinolix.heartbeat.common.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.common.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The reward dialogs (C1, C2): content, countdown gate, native ad with its reports, buttons. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest : ScreenTest() {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Initialises the third-party SDKs before any dialog asks for an ad.
        App.getInstance().initThirdPartySdks()
        activity = screen()
        // The server lives for the whole class, so events left by earlier tests are cleared before
        // this test's dialog reports its own.
        server.events.clear()
    }

    /**
     * Resolves the id from its resource name in the app's package and finds it in the newest
     * dialog's window; `!!` turns a missing view into a failure.
     */
    private fun <V : View> byId(name: String): V = ShadowDialog.getLatestDialog().window!!.decorView
        .findViewById<V>(activity.resources.getIdentifier(name, "id", activity.packageName))!!

    /**
     * Finds the text view in the newest dialog whose whole text equals the string; called alone,
     * it asserts that the text is shown.
     */
    private fun view(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!

    /** The dialog's ad box is in [container] and its load and render were reported. */
    private fun assertAdShown(container: String) {
        // Waits until exactly one ad view sits in the container and all three reports have
        // arrived, in any order.
        await {
            byId<FrameLayout>(container).childCount == 1 &&
                server.events.map { it["event"].asString }.containsAll(listOf("onFeedAdLoad", "onRenderSuccess", "onAdShow"))
        }
    }

    @Test
    fun rewardDialogAgreesOnceAfterItsCountdown() {
        var agreed = 0
        RewardDialog.Builder(activity).setOnItemClickListener(object : RewardDialog.Builder.OnItemClickListener {
            override fun onAgreeClick() { agreed++ }
        }).setContent("领猫粮啦", "最高 30000 猫粮").show()
        val dialog = ShadowDialog.getLatestDialog()
        view("最高 30000 猫粮")
        assertAdShown("frame_container")
        val agree = view("看视频领取")
        assertFalse(agree.isEnabled)
        // During the countdown the close button is laid out but invisible.
        assertEquals(View.INVISIBLE, view("关闭").visibility)
        // Back is ignored while the countdown runs.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        // Ten seconds of main-looper time is enough to finish the countdown.
        idle(10)
        assertTrue(agree.isEnabled)
        assertEquals(View.VISIBLE, view("关闭").visibility)
        agree.performClick()
        // After one tap the button is disabled again while the dialog stays open, so the listener
        // counts exactly one agreement.
        assertFalse(agree.isEnabled)
        assertEquals(1, agreed)
        assertTrue(dialog.isShowing)
        view("关闭").performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun receiveDialogClaimsAfterItsCountdownAndClosesAtOnce() {
        var claimed = 0
        val listener = object : ReceiveDialog.Builder.OnItemClickListener {
            override fun onAgreeClick() { claimed++ }
        }
        ReceiveDialog.Builder(activity).setOnItemClickListener(listener).setContent("+100猫粮", "10:00").show()
        var dialog = ShadowDialog.getLatestDialog()
        assertAdShown("container_frame")
        view("+100猫粮")
        view("10:00")
        // Close works before the countdown ends and never reaches the listener.
        view("关闭").performClick()
        assertFalse(dialog.isShowing)
        assertEquals(0, claimed)

        // Clears the list so the second dialog's ad reports are checked on their own.
        server.events.clear()
        ReceiveDialog.Builder(activity).setOnItemClickListener(listener).setContent("+100猫粮", "10:00").show()
        dialog = ShadowDialog.getLatestDialog()
        assertAdShown("container_frame")
        idle(1)
        val claim = byId<TextView>("name_text")
        // 5 to 10 s less the second idled; the seconds are truncated, so a clock a few ms on
        // (as in a full run) shows one second less.
        assertTrue(claim.text.toString(), claim.text.matches(Regex("领取奖励[3-9]s")))
        assertFalse(claim.isEnabled)
        idle(10)
        // When the countdown ends, the seconds suffix is gone.
        assertEquals("领取奖励", claim.text.toString())
        claim.performClick()
        assertEquals(1, claimed)
        // Claiming calls the listener once and closes the dialog in the same step.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun receiveDialogClosedBeforeItsSlotAnswersLoadsNoAd() {
        ReceiveDialog.Builder(activity).setContent("+100猫粮", "10:00").show()
        view("关闭").performClick()
        // 100 turns of 20 ms give the slot request about two seconds of wall time, plus
        // main-looper runs, to answer after the dialog is gone.
        repeat(100) { idle(); Thread.sleep(20) }
        // No load report means the answer that came after closing did not lead to an ad load.
        assertFalse("onFeedAdLoad" in server.events.map { it["event"].asString })
    }
}
