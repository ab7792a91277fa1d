/*
 * Tests the welfare page as it loads tasks from the server: open() routes to the page and waits
 * until the share task's button is listed, and button() finds a text within the task list. The
 * test posts AppEvent 1000 after logIn and 1001 to log out, and the page switches between its
 * login prompt and the accounts list. The page posts 4004 when a reward task starts and 4005 for a
 * router task, and reloads accounts on 4006. Task rows are checked for their texts, actions,
 * countdown, rebinding and missing buttons.
 */
package com.prinolix.heartbeat.welfare

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.res.bean.RewardResult
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The welfare page against the stand-in server: tasks, their actions, the accounts, the events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WelfareFragmentTest : ScreenTest() {
    private lateinit var page: WelfareFragment

    private fun open(): WelfareFragment {
        page = page("/module_welfare/welfareMain")
        // The share button is taken as the sign that the task list has arrived.
        await { button("去分享") != null }
        return page
    }

    private fun button(text: String) = find(page.binding!!.welfareRecyclerView, text)

    private fun accounts() = page.binding!!.cashRecyclerView

    @Test
    fun tasksFromTheServer() {
        open()
        assertNotNull(find(page.binding!!.root, "日常任务"))
        assertNotNull(find(page.binding!!.root, "更多福利"))
        // The button's parent is its row, so the task's name, description and reward are looked
        // for within that row only.
        val row = button("去观看")!!.parent as View
        assertNotNull(find(row, "看视频领猫粮"))
        assertNotNull(find(row, "每次可得100猫粮"))
        assertNotNull(find(row, "+100"))
        assertTrue(button("去观看")!!.isEnabled)
    }

    @Test
    fun taskActionWhileLoggedOutOpensLogin() {
        open()
        button("去逛逛")!!.performClick()
        idle()
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", started())
        // A logged-out click goes to login and posts no 4005.
        assertTrue(events.none { it.code == 4005 })
    }

    @Test
    fun accountsFollowLoginAndLogout() {
        open()
        assertEquals(View.VISIBLE, page.binding!!.loginLayout.visibility)
        assertEquals(View.GONE, accounts().visibility)
        page.binding!!.loginButton.performClick()
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", started())

        logIn("wx-welfare-1")
        EventBus.getDefault().post(AppEvent(1000))
        await { (accounts().adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, page.binding!!.loginLayout.visibility)
        assertEquals(View.VISIBLE, accounts().visibility)

        // Emptying the list first means the await below passes only once 4006 has brought the
        // accounts back.
        page.cashAdapter.submitList(emptyList())
        EventBus.getDefault().post(AppEvent(4006))
        await { (accounts().adapter?.itemCount ?: 0) > 0 }
        idle()
        (find(accounts(), "现金(元)")!!.parent as View).performClick()
        idle()
        val record = shadowOf(app).nextStartedActivity
        assertEquals("com.prinolix.heartbeat.view.activity.CashRecordActivity", record.component!!.className)
        assertEquals("cash", record.getStringExtra("bookId"))

        EventBus.getDefault().post(AppEvent(1001))
        assertEquals(View.VISIBLE, page.binding!!.loginLayout.visibility)
        assertEquals(View.GONE, accounts().visibility)
    }

    @Test
    fun routerTasksOpenTheirRouteOrTheHomeTab() {
        logIn("wx-welfare-2")
        open()
        button("去邀请")!!.performClick()
        idle()
        assertEquals("com.prinolix.heartbeat.view.MatchMakerActivity", started())
        button("去逛逛")!!.performClick()
        assertTrue(events.any { it.code == 4005 })
    }

    @Test
    fun shareTaskSendsThePageToWeChatMoments() {
        logIn("wx-welfare-5")
        open()
        button("去分享")!!.performClick()
        val request = shadowOf(app).nextStartedActivity
        // The share goes to the com.tencent.mm package as an intent whose extras carry the page
        // url, the title and scene 1.
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("https://app-share.example/", request.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("一起来领猫粮", request.getStringExtra("_wxobject_title"))
        assertEquals(1, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
    }

    @Test
    fun rewardTaskOpensTheRewardScreenThenCountsDown() {
        logIn("wx-welfare-3")
        open()
        button("去观看")!!.performClick()
        idle()
        assertTrue(events.any { it.code == 4004 })
        assertEquals("com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity", started())

        comeBack()
        // Either 30 s or 29 s is accepted, since a second may pass before the row is read. The
        // button stays disabled while it counts.
        await { button("30 s") != null || button("29 s") != null }
        assertFalse((button("30 s") ?: button("29 s"))!!.isEnabled)
        // After 31 more seconds the countdown is over and the button is enabled again.
        idle(31)
        assertTrue(button("去观看")!!.isEnabled)
    }

    @Test
    fun rewardTaskPlaysTheVideoThenCreditsItsReward() {
        App.getInstance().initThirdPartySdks()
        logIn("wx-welfare-6")
        open()
        button("去观看")!!.performClick()
        idle()
        val screen = Robolectric.buildActivity(AdvertiseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // After the video dialog, a dialog with the task's name follows. Its claim button must
        // finish the reward screen, and the accounts then show 100.
        idle(4)
        await { find(ShadowDialog.getLatestDialog().window!!.decorView, "看视频领猫粮") != null }
        idle(10)
        find(ShadowDialog.getLatestDialog().window!!.decorView, "领取奖励")!!.performClick()
        assertTrue(screen.isFinishing)
        await { find(accounts(), "100") != null }
    }

    @Test
    fun stateMessageOpensTheRewardDialog() {
        logIn("wx-welfare-4")
        open()
        await { (accounts().adapter?.itemCount ?: 0) > 0 }
        // Clearing accounts first lets the final await prove that claiming from the dialog reloads
        // them.
        page.viewModel.accountsData.value = emptyList()
        page.viewModel.stateLiveData.value = RewardResult("+100", "猫粮已到账")
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(find(dialog.window!!.decorView, "猫粮已到账"))
        idle(11)
        find(dialog.window!!.decorView, "看视频领取")!!.performClick()
        await { (accounts().adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun rowRecycledDuringItsCountdownShowsItsNewTask() {
        logIn("wx-welfare-7")
        open()
        button("去观看")!!.performClick()
        idle()
        comeBack()
        await { button("30 s") != null || button("29 s") != null }
        val row = (button("30 s") ?: button("29 s"))!!.parent as View
        val list = row.parent as RecyclerView
        // Rebinds the counting row's holder to position 1. After idle(2), the row must show that
        // position's task, the share button, not the old countdown.
        list.adapter!!.bindViewHolder(list.getChildViewHolder(row), 1)
        idle(2)
        assertNotNull(find(row, "去分享"))
    }

    @Test
    fun taskWithoutButtonOrPayloadShowsAndDoesNothing() {
        logIn("wx-welfare-8")
        open()
        // One task has a null btn, and one has a router button with no payload.
        page.viewModel.detailLiveData.value = Gson().fromJson(
            """[{"name":"新手任务","list":[{"activity":{"name":"签到"},"btn":null},{"btn":{"type":"router","text":"去看看"}}]}]""",
            Array<WelfareConfig>::class.java
        ).toList()
        idle()
        // The name's parent's parent is its row, and child 1 of that row, the button, must be
        // disabled when btn is null.
        assertFalse((find(page.binding!!.welfareRecyclerView, "签到")!!.parent.parent as ViewGroup).getChildAt(1).isEnabled)
        button("去看看")!!.performClick()
        idle()
        // The payload-less router button opens nothing and posts no 4005.
        assertNull(started())
        assertTrue(events.none { it.code == 4005 })
    }
}
