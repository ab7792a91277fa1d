/*
 * Exercises MainActivity and its mine tab against the class's server from ScreenTest. Before each
 * test, openMain maps the home route when needed, signs in a new WeChat user and builds the
 * activity. Tests drive the screen with clicks, back presses, EventBus AppEvent posts, a
 * MediaStore change from the Screenshots provider and recreation. They check the pager, the tab
 * colours, dialogs, the WeChat requests caught in shared and the ad callbacks the server records.
 */
package com.prinolix.heartbeat.view

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.prinolix.heartbeat.common.widget.FragmentTouchListener
import com.prinolix.heartbeat.common.widget.registerFragmentTouchListener
import com.prinolix.heartbeat.common.widget.unRegisterFragmentTouchListener
import com.prinolix.heartbeat.res.R
import com.prinolix.heartbeat.view.fragment.MineFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The main screen: its tabs, leaving, the screenshot share, the banner, the saved tab; and the mine tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenTest() {
    /**
     * Kept so recreate can replace the activity. main reads controller.get() on every access, so
     * after recreate it refers to the new instance.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    @Before
    fun openMain() {
        // The home tab is another part's page; where it is not built yet, a plain page stands in.
        if (runCatching { Class.forName("com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment") }.isFailure) {
            // Maps the home route to the plain Fragment class name.
            addRouteItem(RouteItem("/module_home/luMaoMain", Fragment::class.java.name, "", ""))
        }
        // nanoTime makes each test a new user on the shared server.
        logIn("wx-main-" + System.nanoTime())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * A tab counts as selected when its label's text colour equals tab_text_selected.
     */
    private fun selected(label: TextView) = label.currentTextColor == ContextCompat.getColor(app, R.color.tab_text_selected)

    @Test
    fun tabsSwitchAndOpenOnContent() {
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(selected(main.binding.tvContent))
        click(main.binding.tabMine)
        assertEquals(3, main.binding.viewPager.currentItem)
        assertTrue(selected(main.binding.tvMine) && !selected(main.binding.tvContent))
        EventBus.getDefault().post(AppEvent(4005))
        idle()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertTrue(selected(main.binding.tvHome))
    }

    @Test
    fun backTwiceLeaves() {
        // No clock time passes between the two presses: the first only shows the prompt toast, and
        // the second finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次返回键退出", toast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Registered under the MediaStore authority. Any query returns one row whose DATA column is
     * path; inserts, updates and deletes do nothing.
     */
    class Screenshots : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Set before the provider is registered, so the first query returns the test's file.
             */
            var path = ""
        }
    }

    @Test
    fun screenshotOpensTheShareDialog() {
        val shot = File(app.cacheDir, "Screenshot_1.png")
        // Writes a real 8x8 PNG, so the path the provider returns points to an existing image.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Screenshots.path = shot.path
        Robolectric.setupContentProvider(Screenshots::class.java, MediaStore.AUTHORITY)
        // Announces a change to external images, as a new screenshot would. idle() then runs
        // whatever observes the change.
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById<View>(com.prinolix.heartbeat.common.R.id.tv_share)!!)
        // The share button must send exactly one WeChat request, through the proxy ScreenTest
        // installs, carrying an image object.
        assertTrue(((shared.single() as SendMessageToWX.Req).message.mediaObject) is WXImageObject)
        assertFalse(dialog.isShowing)
    }

    /**
     * Scans every event the server has recorded; each is read as a JSON object with an event name.
     */
    private fun reported(event: String) = server.events.any { (it as JsonObject)["event"].asString == event }

    @Test
    fun bannerShowsReportsAndReloads() {
        // Waits until the banner view is in place and the server has both its show and render
        // reports.
        await { main.binding.adContainer.childCount == 1 && reported("onAdShow") && reported("onRenderSuccess") }
        assertTrue(reported("onNativeExpressAdLoad"))
        val first = main.binding.adContainer.getChildAt(0)
        // Posting this event must swap the banner view for a new instance, checked by identity.
        EventBus.getDefault().post(AppEvent(4009))
        await { main.binding.adContainer.getChildAt(0) !== first }
        val second = main.binding.adContainer.getChildAt(0)
        // Moves the clock 31 seconds with no event. The banner must still be replaced, so a timed
        // reload falls within that span.
        idleFor(31_000)
        await { main.binding.adContainer.getChildAt(0) !== second }
    }

    @Test
    fun dislikedBannerIsRemovedAndReported() {
        await { main.binding.adContainer.childCount == 1 }
        // The banner must be gone right after the long click, before any idling. Its report
        // reaches the server later.
        main.binding.adContainer.getChildAt(0).performLongClick()
        assertEquals(0, main.binding.adContainer.childCount)
        await { reported("onSelected") }
    }

    @Test
    fun tabIsRestoredAndTouchesGoToPagesFirst() {
        click(main.binding.tabMine)
        // Recreation restores from saved state, so the mine tab must still be current and
        // selected.
        controller.recreate()
        idle()
        assertEquals(3, main.binding.viewPager.currentItem)
        assertTrue(selected(main.binding.tvMine) && !selected(main.binding.tvContent))

        val touches = mutableListOf<MotionEvent?>()
        val listener = object : FragmentTouchListener {
            // Returns the result of add, which is true, and keeps every event it receives.
            override fun onTouchEvent(event: MotionEvent?) = touches.add(event)
        }
        registerFragmentTouchListener(listener)
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        main.dispatchTouchEvent(down)
        // Unregistered before the assertion, so the listener does not outlive this test.
        unRegisterFragmentTouchListener(listener)
        // The exact event object passed to dispatchTouchEvent must reach the listener, once.
        assertEquals(listOf(down), touches)
    }

    @Test
    fun mineTabShowsTheUserAndOpensTheMineScreens() {
        click(main.binding.tabMine)
        // The mine tab holds a single MineFragment, and its binding exists once the tab's view has
        // been created.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding!!
        // Waits until the profile's invite code and the two cash rows have arrived from the
        // server.
        await { mine.tvInviteCode.text.isNotEmpty() && mine.rvCash.adapter!!.itemCount == 2 }
        assertTrue(mine.tvNickname.text.startsWith("微信用户"))
        click(mine.settings)
        assertEquals(SettingsActivity::class.java.name, next().component!!.className)
        click(mine.matchmaker)
        assertEquals(MatchMakerActivity::class.java.name, next().component!!.className)
        click(mine.serviceCenter)
        assertEquals(ServiceCenterActivity::class.java.name, next().component!!.className)
    }
}
