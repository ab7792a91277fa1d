/*
 * Hosts the home-tab fragment, created from its route, inside a plain activity. The tests check
 * its logged-out prompt, the two account cards, the exchange and ball reward flows, login events
 * and category tabs against the StandInServer. Unlike the other home tests, boot runs inside open,
 * and each test passes its own user code to the WeChat login. A reward flow goes from a card or
 * ball tap, to a dialog, to a reward video, then to welfareLiveData and a result dialog. The tests
 * move the main looper's clock with later to get past timed waits and the ball's cooldown.
 */
package com.prinolix.heartbeat.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AesUtil
import app.util.KeyValueStore
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.home.Home.await
import com.prinolix.heartbeat.home.Home.texts
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment
import com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModel
import com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl
import com.therouter.TheRouter
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import repository.ApiClient
import java.time.Duration

/** The home tab: header or login prompt, account cards, the reward flows, app events, category tabs. */
@RunWith(RobolectricTestRunner::class)
class LuMaoIndexTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Home.start()
        @AfterClass @JvmStatic fun stopServer() = Home.stop()
    }

    /**
     * Set by open. Every test must call open before touching views or page.
     */
    private lateinit var page: LuMaoIndexFragment
    /**
     * binding is nullable on the fragment. This getter assumes the page is hosted and its view
     * still exists.
     */
    private val views get() = page.binding!!

    private fun open(login: Boolean = true, user: String = "lumao"): LuMaoIndexFragment {
        Home.boot(login, user)
        // Granted before the fragment is created, so any permission checks it runs at start see
        // both as granted.
        shadowOf(Home.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        // createFragment returns null if the route is not registered. Home.boot waits for routes
        // before this point.
        page = TheRouter.build("/module_home/luMaoMain").createFragment<LuMaoIndexFragment>()!!
        Home.host(page)
        return page
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever became due. Home.idle,
     * by contrast, runs only what is due now.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The account cards' texts once the accounts arrived. */
    private fun cards(): List<String> {
        // Waits until both cards exist. The extra 20 ms lets delayed binding settle, so the texts
        // come in adapter order: the first card's value and label, then the second card's.
        await { views.recyclerView.adapter!!.itemCount == 2 }
        later(20)
        return texts(views.recyclerView)
    }

    private fun tapCard(position: Int) {
        // Throws if the row is not laid out yet. Tests call cards() first so that both rows exist.
        views.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Home.idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as BaseDialog

    private fun BaseDialog.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        Home.idle()
    }

    /** Plays the placeholder reward video to its end, then comes back to the app, as after the ad SDK's own screen. */
    private fun watchRewardVideo() {
        // The video shows as a dialog that is not a BaseDialog, and its arrival marks the ad as
        // started.
        await { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is BaseDialog } == true }
        // 3,100 ms of looper time carry past the video's timed end. The pause and resume of the
        // hosting activity then fire the lifecycle callbacks the page expects after an outside
        // screen.
        later(3_100)
        Home.hosting!!.pause().resume()
    }

    @Test
    fun loggedOutShowsTheLoginPromptThatOpensLogin() {
        open(login = false)
        // Logged out, the prompt container shows and the toolbar header is gone.
        assertEquals(View.VISIBLE, views.linearContainer.visibility)
        assertEquals(View.GONE, views.toolbarLayout.visibility)
        views.emptyText.performClick()
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", Home.started())
        // The ball also routes to login while logged out.
        views.red.performClick()
        assertEquals("com.prinolix.heartbeat.login.view.activity.LoginActivity", Home.started())
    }

    @Test
    fun loggedInShowsHeaderAndAccountCardsLeadingToProfileAndWithdrawal() {
        open(user = "lumao-cards")
        assertEquals(View.VISIBLE, views.toolbarLayout.visibility)
        // A new account shows zero on both cards.
        assertEquals(listOf("0", "兑换", "0.00", "提现"), cards())
        // The profile request has finished once a six-character userId is stored, and the avatar
        // tap depends on that.
        await { KeyValueStore.getInstance().getStore().getString("userId", "")!!.length == 6 }
        views.ivUserHead.performClick()
        assertEquals("com.prinolix.heartbeat.view.activity.PersonInfoActivity", Home.started())
        tapCard(1)
        assertEquals("com.prinolix.heartbeat.view.activity.WithdrawalActivity", Home.started())
    }

    @Test
    fun exchangeNeedsAThousandThenCreditsThroughARewardVideo() {
        open(user = "lumao-exchange")
        cards()
        tapCard(0)
        // With a zero balance, the first card only shows a toast.
        assertEquals("再去领点猫粮来兑换吧！", ShadowToast.getTextOfLatestToast())

        // Earns points through the API directly. Ten reward grants for activity 20001, each with a
        // display_id parsed from a fresh reward slot, add up to 1000 (10 × 100), the amount
        // exchange needs.
        val api = ApiClient.service(Home.app)
        repeat(10) {
            val slot = AesUtil.parseAdResult(api.adSlot(mapOf("style" to "reward"), "", "").blockingFirst().detail)
            api.grant(mapOf("activity_id" to "20001", "display_id" to slot.display_id), "", "").blockingFirst()
        }
        // Requesting a new token is expected to make the page reload the cards, which the next
        // wait relies on to see 1000.
        page.viewModel.requestAntiCheatToken()
        await { cards()[0] == "1000" }
        tapCard(0)
        watchRewardVideo()
        await { page.viewModel.welfareLiveData.value != null }
        Home.idle()
        // The result dialog reports 1000 points exchanged for 0.10.
        assertTrue(texts(dialog().window!!.decorView).containsAll(listOf("兑换成功", "1000猫粮已兑换0.10元")))
    }

    @Test
    fun ballRewardIsCreditedThenTheBallsCoolDown() {
        open(user = "lumao-ball")
        cards()
        views.red.performClick()
        val reward = dialog()
        assertTrue(texts(reward.window!!.decorView).containsAll(listOf("领猫粮啦", "最高 30000 猫粮")))
        // Ten seconds of looper time pass before the tap, covering any timed delay in the reward
        // dialog.
        later(10_000)
        reward.tap(com.prinolix.heartbeat.R.id.animation_view)
        watchRewardVideo()
        await { page.viewModel.welfareLiveData.value != null }
        Home.idle()
        val receive = dialog()
        // The receive dialog shows a credit of 100, the same amount each grant above earned.
        assertTrue(texts(receive.window!!.decorView).containsAll(listOf("领猫粮啦", "恭喜获得100猫粮")))
        later(10_000)
        // Tapping name_text closes the receive dialog, and the ball then stays disabled for its
        // cooldown.
        receive.tap(com.prinolix.heartbeat.R.id.name_text)
        assertFalse(receive.isShowing)
        assertFalse(views.red.isEnabled)
        // An interstitial is requested after the credit, and the balance then reads 100.
        await { page.viewModel.interstitialData.value != null }
        await { cards()[0] == "100" }
        views.red.performClick()
        // performClick ignores isEnabled, so the handler still runs and only shows the cooldown
        // toast.
        assertEquals("食物充足，请稍后再喂!", ShadowToast.getTextOfLatestToast())
        later(30_000)
        // Thirty seconds of looper time end the cooldown.
        assertTrue(views.red.isEnabled)
    }

    @Test
    fun loginAndLogoutEventsSwitchHeaderAndPrompt() {
        open(user = "lumao-events")
        // The asserts follow each post with no idling, so the subscriber runs on the posting
        // thread. 1001 shows the prompt, and 1000 brings the header back.
        EventBus.getDefault().post(AppEvent(1001))
        assertEquals(View.VISIBLE, views.linearContainer.visibility)
        EventBus.getDefault().post(AppEvent(1000))
        assertEquals(View.VISIBLE, views.toolbarLayout.visibility)
        assertEquals(View.GONE, views.linearContainer.visibility)
        // After the login event, the ball stays disabled.
        assertFalse(views.red.isEnabled)
    }

    @Test
    fun categoryTabsListTheirGoodsAndAPromotionLinkOpensTheWeb() {
        open(user = "lumao-tabs")
        // Eight category tabs, in this fixed order.
        assertEquals(listOf("百货", "女装", "电器", "鞋包", "内衣", "美妆", "男装", "运动"),
            (0 until views.tabLayout.tabCount).map { views.tabLayout.getTabAt(it)!!.text.toString() })
        // Tab pages sit in the same fragment manager as the home page and are matched by catId
        // 20100. Two goods from the server fill the first list.
        val first = page.parentFragmentManager.fragments.filterIsInstance<ProductSearchFragment>().first { it.catId == 20100L }
        await { first.adapter.itemCount == 2 }

        // Setting PromotionLinks directly skips the network. The page's observer starts
        // WebActivity from the hosting activity, with the first mobile_url as its url extra.
        page.viewModel.listLiveData.value = LuMaoViewModel.PromotionLinks(listOf(GoodsPromotionUrl(mobile_url = "http://127.0.0.1/goods/G1a7K2")))
        val web = shadowOf(Home.hosting!!.get()).nextStartedActivity
        assertEquals("com.prinolix.heartbeat.web.activity.WebActivity", web.component!!.className)
        assertEquals("http://127.0.0.1/goods/G1a7K2", web.getStringExtra("url"))
    }
}
