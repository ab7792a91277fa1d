/*
 * Runs BaseViewModel against a StandInServer started fresh for each test, with ApiClient pointed
 * at it. It covers ad-slot requests by style, event reports whose extra field is read back through
 * AesUtil, and account calls that give no data without a session and succeed after a login.
 * Answers reach the LiveData fields asynchronously, so each check waits with await, which runs the
 * main looper until the condition holds.
 */
package com.prinolix.heartbeat.common.mvvm.viewmodel

import android.app.Application

import app.util.AesUtil
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.prinolix.heartbeat.res.bean.UserResult
import model.LauncherModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.ApiClient
import repository.LoginModel
import server.StandInServer

/** BaseViewModel's own backend calls, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application
    private lateinit var viewModel: BaseViewModel<LauncherModel>

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Each test starts its own server, so the client is pointed at it again before the view
        // model is built.
        ApiClient.baseUrl = server.url
        app = RuntimeEnvironment.getApplication()
        viewModel = BaseViewModel(app, LauncherModel(app))
    }

    @After
    fun tearDown() {
        // Stops this test's server so the next test starts from a new one.
        server.stop()
    }

    /** Logs in as the login screen does, with a WeChat code. */
    private fun logIn() {
        val login = LoginViewModel(app, LoginModel(app))
        login.loginWithCode("wechat", code = "wx-code-1")
        await { login.loginResult.value == true }
    }

    @Test
    fun adSlotArrivesFreshAndReadable() {
        viewModel.requestAdByStyle("splash")
        await { viewModel.splashData.value != null }
        // The slot is decoded with AesUtil.parseAdResult; a non-empty display_id shows the data
        // arrived readable.
        val slot = AesUtil.parseAdResult(viewModel.splashData.value)
        assertNotNull(slot)
        assertTrue(slot.display_id.isNotEmpty())

        // An unknown style ends with errorData set to true rather than new slot data.
        viewModel.requestAdByStyle("no-such-style")
        await { viewModel.errorData.value == true }
    }

    @Test
    fun eventReportReachesTheServer() {
        // The entry with a null value is dropped: the decoded extra below holds only display_id.
        viewModel.reportEvent("onSplashAdShow", mapOf("display_id" to "d-1", "code" to null))
        await { server.events.isNotEmpty() }
        val event = server.events[0]
        assertEquals("onSplashAdShow", event["event"].asString)
        assertEquals("{\"display_id\":\"d-1\"}", AesUtil.decryptString(event["extra"].asString))
    }

    @Test
    fun accountCallsNeedASession() {
        viewModel.loadAccounts()
        viewModel.loadUser()
        var dismissed = 0
        // Counts dismissEvent from here on; the test waits on this count to know that calls have
        // finished.
        viewModel.dismissEvent.observeForever { dismissed++ }
        await { dismissed == 2 }
        // Without a session, both calls finish without setting any data.
        assertNull(viewModel.accountsData.value)
        assertNull(viewModel.userData.value)

        logIn()
        viewModel.loadAccounts()
        viewModel.loadUser()
        await { viewModel.accountsData.value != null && viewModel.userData.value != null }
        // The freshly logged-in account has exactly one cash entry, with a balance of "0.00".
        assertEquals("0.00", viewModel.accountsData.value!!.single { it.type == "cash" }.amount)
        assertTrue((viewModel.userData.value as UserResult).nickName.startsWith("微信用户"))

        viewModel.logOff()
        await { viewModel.logOffData.value != null }
        // Clearing the value first means the null check below proves the call made after logging
        // off set nothing.
        viewModel.accountsData.value = null
        viewModel.loadAccounts()
        // The count reaching 5 marks the end of the call made after logging off, which again
        // brings no accounts.
        await { dismissed == 5 }
        assertNull(viewModel.accountsData.value)
    }
}
