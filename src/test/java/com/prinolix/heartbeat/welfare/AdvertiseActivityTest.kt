package com.prinolix.heartbeat.welfare

import com.prinolix.heartbeat.res.bean.RewardResult
import com.prinolix.heartbeat.welfare.Screens.events
import com.prinolix.heartbeat.welfare.Screens.find
import com.prinolix.heartbeat.welfare.Screens.idle
import com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity
import com.therouter.TheRouter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.ApiClient
import server.StandInServer

/** The reward screen (W4, W5): what it shows and what it hands back to the screens that opened it. */
@RunWith(RobolectricTestRunner::class)
class AdvertiseActivityTest {
    companion object {
        private val server = StandInServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.start() }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop() }
    }

    private lateinit var screen: AdvertiseActivity

    @Before
    fun setUp() {
        ApiClient.baseUrl = server.url
        Screens.start()
        Screens.logIn("wx-advertise")
        TheRouter.build("/module_welfare/advertise").navigation(Screens.app)
        idle()
        screen = Robolectric.buildActivity(AdvertiseActivity::class.java, shadowOf(Screens.app).nextStartedActivity).setup().get()
    }

    @After
    fun tearDown() = Screens.finish()

    @Test
    fun buttonClosesTheScreen() {
        screen.binding.button.performClick()
        assertTrue(screen.isFinishing)
        assertTrue(events.isEmpty())
    }

    @Test
    fun claimedRewardIsHandedBack() {
        screen.viewModel.messageLiveData.value = RewardResult("+100猫粮", "今日已领 1 次")
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView, "今日已领 1 次")!!
        idle(10)
        find(dialog.window!!.decorView, "领取奖励")!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(4006), events.map { it.code })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noticeIsHandedBackAtOnce() {
        screen.viewModel.noticeLiveData.value = "done"
        assertEquals(listOf(4006), events.map { it.code })
        assertTrue(screen.isFinishing)
    }
}
