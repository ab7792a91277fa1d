/*
 * Drives the in-app browser screen under Robolectric. open() navigates the web route with a url
 * extra, then builds the activity from the intent the router started. webView() digs the WebView
 * out of the layout by a depth-first search. One test checks that the url loads, that a title
 * reported to the chrome client lands in the title view, and that pause, resume and destroy reach
 * the WebView. The other checks that back walks the page history before the screen finishes.
 */
package com.prinolix.heartbeat.web

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.web.activity.WebActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The in-app browser: the page of the route's url, its title, its history, its lifecycle. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest : ScreenTest() {
    private val url = "https://app.example/privacy/privacy.html"

    private fun open(): ActivityController<WebActivity> {
        // The intent the router starts is read back from the shadow app and used to build the
        // activity, so the screen gets the url exactly as the route delivers it.
        TheRouter.build("/module_web/webMain").withString("url", url).navigation(app)
        idle()
        return Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, else the first WebView found among
     * a ViewGroup's children in order, else null for any other leaf view.
     */
    private fun webView(root: View): WebView? =
        root as? WebView ?: (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun pageLoadsWithItsTitleAndFollowsTheScreen() {
        val controller = open()
        val screen = controller.get()
        val web = shadowOf(webView(screen.binding.linearLayout)!!)
        assertEquals(url, web.lastLoadedUrl)
        // The title is fed to the chrome client directly, as a loaded page would report it, and
        // must reach the title view unchanged.
        web.webChromeClient.onReceivedTitle(webView(screen.binding.linearLayout), "隐私政策")
        assertEquals("隐私政策", screen.binding.webTitle.text.toString())

        controller.pause()
        assertTrue(web.wasOnPauseCalled())
        controller.resume()
        assertTrue(web.wasOnResumeCalled())
        controller.pause().stop().destroy()
        assertTrue(web.wasDestroyCalled())
    }

    @Test
    fun backGoesThroughThePageHistoryThenCloses() {
        val screen = open().get()
        val web = webView(screen.binding.linearLayout)!!
        // Three entries leave two steps of back history, so the first two backs go back in the
        // page and the third finishes the screen.
        listOf(url, "https://app.example/privacy/service.html", "https://app.example/more.html").forEach { shadowOf(web).pushEntryToHistory(it) }
        screen.binding.imageView.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        // Both down and up are dispatched, and together they must add exactly one goBack, bringing
        // the total to 2.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(2, shadowOf(web).goBackInvocations)
        assertFalse(screen.isFinishing)
        screen.binding.imageView.performClick()
        assertTrue(screen.isFinishing)
    }
}
