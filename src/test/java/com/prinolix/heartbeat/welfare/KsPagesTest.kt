/*
 * Opens the feed and content tabs through their routes and checks the text each embeds. On the
 * content tab a reward timer runs. The tests let time pass with idle(n) and tap rewardLayout with
 * a real down and up pair, so a tap the layout does not take produces no dialog. A logged-in user
 * gets the reward dialog only once the bar has run out, and its button leads on to the reward
 * screen. A logged-out user is sent to login instead.
 */
package com.prinolix.heartbeat.welfare

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.welfare.view.fragment.KsFeedFragment
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The content and feed tabs: the Kuaishou pages and the content tab's timed reward. */
@RunWith(RobolectricTestRunner::class)
class KsPagesTest : ScreenTest() {
    /** A finger's tap: a click only if the view takes touches. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events land at (5, 5), 50 ms apart, so they go through the view's own touch
        // handling rather than calling its click listener directly.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
    }

    @Test
    fun feedTabShowsTheKuaishouFeed() {
        val page = page<KsFeedFragment>("/module_welfare/ksFeedPage")
        assertNotNull(find(page.binding!!.root, "Kuaishou feed 18677000051"))
    }

    @Test
    fun rewardIsReadyOnlyAfterThirtySeconds() {
        logIn("wx-ks-1")
        val page = page<KsSubAdFragment>("/module_welfare/ksContent")
        assertNotNull(find(page.binding!!.root, "Kuaishou content 18677000044"))
        val binding = page.binding!!
        idle(10)
        assertEquals(View.INVISIBLE, binding.readyView.visibility)
        // After 10 of 30 seconds the bar reads 20, so it counts the seconds left. The delta of 1
        // allows for a second's rounding.
        assertEquals(20f, binding.progressBar.progress, 1f)
        tap(binding.rewardLayout)
        assertNull(ShadowDialog.getLatestDialog())

        // 10 + 21 = 31 seconds is past 30, so the ready view shows and the bar reaches 0.
        idle(21)
        assertEquals(View.VISIBLE, binding.readyView.visibility)
        assertEquals(0f, binding.progressBar.progress)
        tap(binding.rewardLayout)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(find(dialog, "恭喜您获得奖励"))
        idle(10)
        find(dialog, "看视频领取")!!.performClick()
        idle()
        assertEquals("com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity", started())
    }

    @Test
    fun rewardWhileLoggedOutOpensLogin() {
        val page = page<KsSubAdFragment>("/module_welfare/ksContent")
        // Even past 30 seconds, a logged-out tap shows no dialog and opens login.
        idle(31)
        tap(page.binding!!.rewardLayout)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", started())
    }
}
