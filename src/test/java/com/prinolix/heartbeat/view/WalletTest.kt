/*
 * Covers the withdrawal screen and its payee, the withdrawal and cash records, friends, invite and
 * matchmaker. Each test signs in a new WeChat user with an id suffix, because the class's server
 * keeps earlier users. Balances come from earn and payees from bindPayee, both before the screen
 * opens. withdrawal() opens the screen and waits for its three amounts and balance. Choices are
 * read from the adapters' items, and shares from ScreenTest.shared.
 */
package com.prinolix.heartbeat.view

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prinolix.heartbeat.common.R
import com.prinolix.heartbeat.res.bean.WithdrawalConfig
import com.prinolix.heartbeat.view.activity.AccountAddActivity
import com.prinolix.heartbeat.view.activity.CashRecordActivity
import com.prinolix.heartbeat.view.activity.FriendActivity
import com.prinolix.heartbeat.view.activity.InviteActivity
import com.prinolix.heartbeat.view.activity.WithdrawalActivity
import com.prinolix.heartbeat.view.activity.WithdrawalRecordActivity
import com.prinolix.heartbeat.view.adapter.CashRecordAdapter
import com.prinolix.heartbeat.view.adapter.ProviderAdapter
import com.prinolix.heartbeat.view.adapter.WithdrawalProjectAdapter
import com.prinolix.heartbeat.view.adapter.WithdrawalRecordAdapter
import app.util.KeyValueStore
import app.util.UserManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The money screens: withdrawal and its payee, records, friends, invite, matchmaker. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ScreenTest() {
    /**
     * Every read yields a new string, so a value needed twice must be kept in a val, as host is.
     */
    private val id get() = System.nanoTime().toString()

    private fun clickItem(list: RecyclerView, position: Int) {
        // Lets the list lay out, so the view holder at position exists before it is tapped.
        idleFor(100)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun WithdrawalActivity.amounts() = (binding.rvProject.adapter as WithdrawalProjectAdapter).items

    private fun WithdrawalActivity.providers() = (binding.rvProvider.adapter as ProviderAdapter).items

    /** A withdrawal screen with its options and balance arrived. */
    private fun withdrawal(balance: String) = launch<WithdrawalActivity>().also {
        // Waits until three amount options are loaded and the balance shows the expected text.
        await { it.amounts().size == 3 && it.binding.tvBalance.text == balance }
    }

    private fun bindPayee() =
        api.payee(mapOf("provider" to "zfb", "payee_name" to "张三", "payee_account" to "zhang123"), "", "").blockingFirst()

    @Test
    fun withdrawalShowsOptionsAndBalanceAndPlaysTheAd() {
        // The number of events recorded before this test, so reported() looks only at this test's
        // ad reports.
        val from = server.events.size
        logIn("wx-open-$id")
        val screen = withdrawal("0.00")
        assertEquals(1, screen.providers().size)
        assertEquals(2, screen.binding.rvExplain.adapter!!.itemCount)
        assertEquals("现金余额可直接提现", screen.binding.tvPrompt.text)
        assertEquals("现金(元)", screen.binding.tvAccountName.text)
        fun reported() = server.events.drop(from).map { (it as JsonObject)["event"].asString }
        await { "onAdShow" in reported() }
        // Moves the clock 3.5 seconds so the video can reach completion and close.
        idleFor(3_500)
        await { reported().containsAll(listOf("onFullScreenVideoAdLoad", "onFullScreenVideoCached", "onVideoComplete", "onAdClose")) }
    }

    @Test
    fun oneChoiceEachAndNoWithdrawalBeyondTheBalance() {
        logIn("wx-low-$id")
        bindPayee()
        val screen = withdrawal("0.00")
        clickItem(screen.binding.rvProject, 0)
        clickItem(screen.binding.rvProject, 1)
        clickItem(screen.binding.rvProject, 2)
        assertEquals(listOf(false, true, false), screen.amounts().map { it.checked })
        // With an amount chosen but no provider selected, submitting shows no toast.
        click(screen.binding.tvSubmit)
        assertNull(toast())
        clickItem(screen.binding.rvProvider, 0)
        assertTrue(screen.providers()[0].checked)
        click(screen.binding.tvSubmit)
        // With a provider chosen and a balance of 0.00, the submission is refused with a toast and
        // the screen stays open.
        assertEquals("提现发起失败，余额不足", toast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun unboundAlipayIsBoundOnTheAccountScreenWithItsChecks() {
        logIn("wx-bind-$id")
        val screen = withdrawal("0.00")
        clickItem(screen.binding.rvProvider, 0)
        // Tapping an unbound provider leaves it unchecked and starts the account screen instead.
        assertFalse(screen.providers()[0].checked)
        // The account screen is opened with the queued intent, so it receives the provider "zfb".
        val add = launch<AccountAddActivity>(next())
        assertEquals("zfb", add.provider)
        fun submit(name: String, account: String): String? {
            add.binding.etName.setText(name)
            add.binding.etAccount.setText(account)
            click(add.binding.submit)
            return toast()
        }
        // Toasts are not reset, so each expected message differs from the one before.
        assertEquals("请填写您的姓名", submit("", "zhang123"))
        assertEquals("您的支付宝账号", submit("张三", ""))
        assertEquals("请输入正确的支付宝账号", submit("张三", "zhang@mail"))
        submit("张三", "zhang123")
        await { add.isFinishing }
        assertTrue(events.any { it.code == 4008 })
        // The withdrawal screen reloads its providers after the bind, which is why the test waits
        // for isBind.
        await { screen.providers()[0].isBind }
        clickItem(screen.binding.rvProvider, 0)
        assertTrue(screen.providers()[0].checked)
    }

    @Test
    fun withdrawalGoesThroughAndIsRecorded() {
        logIn("wx-rich-$id")
        // By ScreenTest.earn, 30 rewards of 100 give 3000 cat food, and 3 exchanges of 1000 give 3
        // × 0.10 = 0.30 yuan. That is the balance withdrawal() waits for.
        earn("20001", 30)
        earn("20003", 3)
        bindPayee()
        val screen = withdrawal("0.30")
        clickItem(screen.binding.rvProject, 0)
        clickItem(screen.binding.rvProvider, 0)
        click(screen.binding.tvSubmit)
        await { screen.isFinishing }
        // A successful withdrawal posts an AppEvent with code 4003.
        assertTrue(events.any { it.code == 4003 })

        val records = launch<WithdrawalRecordActivity>()
        await { records.binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals("0.30", (records.binding.recyclerView.adapter as WithdrawalRecordAdapter).items[0].amount)
        var asked = 0
        records.viewModel.actionEvent.observeForever { asked++ }
        click(records.binding.btnWithdrawal)
        assertEquals(1, asked)

        // The balance is 0.00 after the withdrawal.
        val again = withdrawal("0.00")
        click(again.binding.tvRecord)
        assertEquals(WithdrawalRecordActivity::class.java.name, next().component!!.className)
        click(again.binding.ivTip)
        assertTrue(again.isFinishing)
    }

    @Test
    fun noRecordsShowTheEmptyPage() {
        logIn("wx-none-$id")
        val page = launch<WithdrawalRecordActivity>().window.decorView
        val shown = arrayListOf<View>()
        // Each poll advances the clock 300 ms and searches again. findViewsWithText appends to
        // shown, so a view found in any poll counts once it is shown.
        await {
            idleFor(300)
            page.findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT)
            shown.any { it.isShown }
        }
    }

    @Test
    fun cashRecordsOfOneAccount() {
        logIn("wx-cash-$id")
        earn("20001", 2)
        // Routing with bookId queues an intent, and the screen is launched with it so its extras
        // arrive.
        TheRouter.build("/module_mine/cashRecord").withString("bookId", "gold").navigation(app)
        val records = launch<CashRecordActivity>(next())
        await { records.binding.recyclerView.adapter!!.itemCount == 2 }
        idleFor(100)
        val row = records.binding.recyclerView.findViewHolderForAdapterPosition(0) as CashRecordAdapter.VH
        // One reward of 20001 shows as "+100", matching the 100 cat food that earn grants.
        assertEquals("+100", row.binding.tvAmount.text)
        click(records.binding.back)
        assertTrue(records.isFinishing)
    }

    @Test
    fun friendsArePagedToTheEnd() {
        val host = "wx-host-$id"
        val code = logIn(host)
        // Eleven guests each sign in and bind to the host's code. Signing the host in again then
        // stores the host's token for the screen.
        repeat(11) { logIn("wx-guest-$it-$id", code) }
        logIn(host)
        val friends = launch<FriendActivity>()
        val list = friends.binding.recyclerView.adapter!!
        // The first page holds 10 friends.
        await { list.itemCount == 10 }
        val pages = mutableListOf<Any?>()
        friends.viewModel.loadMoreData.observeForever { pages.add(it) }
        friends.viewModel.loadMore()
        // pages records every value the load-more data gives. After one loadMore the list holds
        // all 11 friends and the last value is null.
        await { pages.size == 2 }
        assertEquals(11, list.itemCount)
        assertNull(pages.last())
        click(friends.binding.back)
        assertTrue(friends.isFinishing)
    }

    /**
     * Reads the first item of the primary clip; it fails if the clipboard is empty.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun inviteShowsTheCodeBindsAFriendAndShares() {
        val hostCode = logIn("wx-ihost-$id")
        val code = logIn("wx-iguest-$id")
        val invite = launch<InviteActivity>()
        await { invite.binding.inviteCodeText.text == code }
        fun submit(inviter: String) {
            invite.binding.etFriendCode.setText(inviter)
            click(invite.binding.submitButton)
        }
        submit("")
        assertEquals("请输入好友邀请码", toast())
        submit("NOPE")
        // An unknown code is refused by the server, so the failure toast arrives only after
        // waiting.
        await { toast() == "失败，请联系客服" }
        submit(hostCode)
        await { toast() == "绑定成功" }

        click(invite.binding.copyCodeButton)
        assertEquals(code, clip())
        assertEquals("复制成功！", toast())
        // Storing the code as userId lets the expected link be built from it.
        KeyValueStore.getInstance().put("userId", code)
        val link = "https://app-share.example/app/${app.packageName}/$code"
        click(invite.binding.copyLinkButton)
        assertTrue(clip().contains(link))
        click(invite.binding.fillFriendCodeButton)
        assertEquals(code, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_code)!!.text)
        click(invite.binding.shareButton)
        assertEquals(link, ((shared.single() as SendMessageToWX.Req).message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun inviteCodeIsNotCopiedWithoutTheUser() {
        // With no user signed in, copying the code shows no toast.
        UserManager.logout()
        click(launch<InviteActivity>().binding.copyCodeButton)
        assertNull(toast())
    }

    @Test
    fun matchmakerShowsThePosterCopiesAndShares() {
        val code = logIn("wx-mm-$id")
        val screen = launch<MatchMakerActivity>()
        // Waits for the poster dialog, whose code text must end with this user's invite path.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_code)?.text?.endsWith("/invite/$code") == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_nickname)!!.text.startsWith("微信用户"))
        click(screen.binding.copyButton)
        assertEquals("复制成功！", toast())
        click(screen.binding.shareButton)
        assertTrue((shared.single() as SendMessageToWX.Req).message.mediaObject is WXWebpageObject)
    }
}
