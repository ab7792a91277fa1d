/*
 * Drives LiveShopActivity against the StandInServer that Home starts once for the class. Each test
 * logs in first, routes to the live-shop path with a LiveBean read from the catalogue file, and
 * launches the activity from the intent the router started. The view model's promotionUrlLiveData
 * is the shared signal: links waits for it before any step that needs the share password or deep
 * link, because copy, the share sheet and the open-live button act on that value. Sheet checks
 * read the dialog Robolectric recorded last, so each check must directly follow the click that
 * shows it.
 */
package com.prinolix.heartbeat.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.home.Home.await
import com.prinolix.heartbeat.home.view.activity.LiveShopActivity
import com.prinolix.heartbeat.res.bean.LiveBean
import com.prinolix.heartbeat.res.bean.LiveLinkResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A live room: its figures and products, its share password and share sheet, its deep link. */
@RunWith(RobolectricTestRunner::class)
class LiveShopTest {
    /**
     * The server lives for the whole class, so every test sees the same catalogue, and Home.start
     * points ApiClient.baseUrl at it once.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Home.start()
        @AfterClass @JvmStatic fun stopServer() = Home.stop()
    }

    /**
     * Runs before each test, storing consent and a new login token so that the room's requests go
     * out as a logged-in user.
     */
    @Before
    fun boot() = Home.boot()

    /**
     * Navigation goes through the real route so the extras arrive as the app packs them. Launching
     * the intent that Home.open returns with setup brings the activity to resumed. The default
     * room is the catalogue entry whose author_openid is L1openid.
     */
    private fun room(live: LiveBean = catalogueLive("L1openid")): LiveShopActivity {
        return Home.launch(LiveShopActivity::class.java, Home.open("/module_home/douJinLiveShop") { withObject("liveShop", live) })
    }

    /**
     * Blocks until the view model holds a link result. The cast fails if promotionUrlLiveData
     * holds any other type.
     */
    private fun links(screen: LiveShopActivity): LiveLinkResult {
        await { screen.viewModel.promotionUrlLiveData.value != null }
        return screen.viewModel.promotionUrlLiveData.value as LiveLinkResult
    }

    /**
     * Valid only right after a click that showed a dialog, since it reads whichever dialog was
     * shown last. It throws if that dialog is not a BaseDialog.
     */
    private fun shareSheet() = ShadowDialog.getLatestDialog() as BaseDialog

    @Test
    fun roomShowsItsFiguresProductsLinksAndAd() {
        val screen = room()
        // Title, fan count and category all come from the L1openid catalogue entry, which yields
        // exactly one product row.
        assertEquals("小美好物", screen.binding.tvTitle.text)
        assertEquals("128000", screen.binding.tvFansNum.text)
        assertEquals("美妆 个护", screen.binding.tvCategory.text)
        assertEquals(1, screen.getAdapter().itemCount)
        assertTrue(links(screen).dy_password.endsWith("复制口令打开直播间"))
        // The ad container is filled asynchronously, so its texts are polled until they are
        // exactly one Ad label.
        await { Home.texts(screen.binding.adContainer) == listOf("Ad") }
    }

    @Test
    fun copyPutsThePasswordOnTheClipboardAndOffersTheShareSheet() {
        val screen = room()
        // Read before the click so that the clipboard is compared with the very value the view
        // model holds.
        val password = links(screen).dy_password
        screen.binding.btnCopy.performClick()
        // Drains the main looper so that the toast and the share sheet posted by the click are in
        // place.
        Home.idle()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(password, clip.toString())
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
        val sheet = shareSheet()
        assertTrue(sheet.isShowing)
        // primary_text is the sheet's sharing action. After the tap, the sheet is no longer
        // showing.
        sheet.findViewById<android.view.View>(com.prinolix.heartbeat.R.id.primary_text)!!.performClick()
        assertFalse(sheet.isShowing)

        // a product row offers the same password; back closes the sheet without sharing
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Home.idle()
        val again = shareSheet()
        // The row click builds a new BaseDialog instance rather than showing the earlier sheet
        // again.
        assertTrue(again !== sheet && again.isShowing)
        again.onBackPressed()
        assertFalse(again.isShowing)
    }

    @Test
    fun openLiveFollowsTheDeepLinkOrAsksToRetry() {
        // A copy with an openid the server holds no links for leaves promotionUrlLiveData empty,
        // so the open-live button can only toast.
        val unknown = room(catalogueLive("L1openid").copy(author_openid = "L9none"))
        unknown.binding.btnOpenLive.performClick()
        assertEquals("请稍后再试！", ShadowToast.getTextOfLatestToast())
        // without links, copy and a product row wait for them
        unknown.binding.btnCopy.performClick()
        unknown.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The clicks made while links are missing must neither crash nor close the screen.
        assertFalse(unknown.isFinishing)
        val screen = room()
        val link = links(screen).dy_deeplink
        screen.binding.btnOpenLive.performClick()
        // The deep link is opened as an ACTION_VIEW intent whose data is exactly dy_deeplink. The
        // prefix check ties it to the L1openid room.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertTrue(link.startsWith("live://room?id=L1ext"))
    }
}
