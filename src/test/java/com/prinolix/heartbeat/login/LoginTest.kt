/*
 * Drives the login, register and WeChat login screens under Robolectric against one StandInServer
 * shared by the whole class. Before each test, setUp points ApiClient at that server and
 * initialises the app's SDKs. Activities are opened through open, which records their controllers
 * so destroyAll can tear them down. Server state is prepared or checked with call, which posts
 * JSON straight to the server, and started screens are read from the shadow application's queue
 * through next and awaitStarted. WeChat answers are sent through the SDK channel and then handled
 * by opening WXEntryActivity with the intent that channel queued.
 */
package com.prinolix.heartbeat.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.util.AccountValidator
import app.util.KeyValueStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prinolix.heartbeat.MainLooper.await
import com.prinolix.heartbeat.MainLooper.awaitRoutes
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.login.view.activity.LoginActivity
import com.prinolix.heartbeat.login.view.activity.RegisterActivity
import com.prinolix.heartbeat.login.view.activity.WechatLoginActivity
import com.prinolix.heartbeat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import repository.ApiClient
import server.StandInServer

/** The login screens against the stand-in server: each way in, the checks, the links. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The server lives for the whole class, so accounts made in one test stay for later tests;
     * each test uses its own passport or WeChat code.
     */
    companion object {
        private val server = StandInServer()
        /**
         * These names are compared with the class name of a started intent's component, not with a
         * class reference.
         */
        private const val MAIN = "com.prinolix.heartbeat.view.MainActivity"
        private const val LOGIN = "com.prinolix.heartbeat.login.view.activity.LoginActivity"

        /**
         * Runs before any test, so server.url is valid when setUp copies it into ApiClient.
         */
        @BeforeClass @JvmStatic fun startServer() { server.start() }

        @AfterClass @JvmStatic fun stopServer() { server.stop() }
    }

    /**
     * Cast to App so setUp can call initThirdPartySdks.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Holds every controller built by open, so tearDown and mid-test destroyAll calls can close
     * all open screens.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // Set before any screen opens, so every request the app makes goes to this class's server.
        ApiClient.baseUrl = server.url
        app.initThirdPartySdks()
        awaitRoutes()
    }

    @After
    fun tearDown() = destroyAll()

    /**
     * Also called inside tests to close a round's screens before the next one. Clearing the list
     * stops tearDown from destroying the same controllers a second time.
     */
    private fun destroyAll() {
        controllers.forEach { it.destroy() }
        controllers.clear()
    }

    /**
     * setup() takes the activity through create, start and resume. A null intent lets Robolectric
     * build a default one for the class.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /**
     * Runs the main-looper tasks that are due now without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call removes and returns the oldest started intent, or null once the queue is empty.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Polls until some intent has been started and keeps the first one it finds. That intent must
     * be the expected screen, so callers drain any older intents first.
     */
    private fun awaitStarted(className: String) {
        var intent: Intent? = null
        await { intent = intent ?: next(); intent != null }
        assertEquals(className, intent!!.component!!.className)
    }

    /** Calls the server directly, as another device would. */
    private fun call(path: String, body: Map<String, String> = emptyMap(), token: String = ""): JsonObject {
        // Posts JSON with the token header, as the app itself would, and returns the parsed reply
        // object.
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("token", token)
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        // Replies with status 400 or above are read from errorStream, so error bodies such as
        // refusal messages can still be parsed.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.reader().readText()).asJsonObject
    }

    /**
     * Hashes password followed by passport, the same way the app does. For example,
     * register("amy1", "secret") sends the hash of "secretamy1".
     */
    private fun register(passport: String, password: String) =
        call("user/register", mapOf("passport" to passport, "password" to AccountValidator.encoder.hash(password + passport)))

    /** WeChat answers an auth request through the SDK's channel, with the key the WeChat app adds. */
    private fun weChatAnswers(code: String) {
        // The SendAuth response carrying the code is written into a Bundle, which is what the
        // channel carries.
        val answer = Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            bundle = answer
        })
        val intent = next()!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // Opening the queued intent as a real WXEntryActivity must leave it finishing, which shows
        // it handled the answer and closed during setup.
        assertTrue(open(WXEntryActivity::class.java, intent).isFinishing)
    }

    /**
     * agree defaults to true, so only the agreement case has to pass false.
     */
    private fun LoginActivity.fill(account: String, password: String, agree: Boolean = true) {
        binding.etAccount.setText(account)
        binding.etPassword.setText(password)
        binding.cbAgreement.isChecked = agree
        binding.btnLogin.performClick()
    }

    /**
     * Returns null when no toast has been shown since the last reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun accountLoginOpensMainAndBindsTheLinksInviteCode() {
        // The inviter signs in with a WeChat code directly on the server. Its profile's invitedNo
        // is the code carried by the deep link below.
        val inviter = call("user/login", mapOf("type" to "wechat", "code" to "w-inviter"))["detail"].asJsonObject["token"].asString
        val code = call("user/profile", token = inviter)["detail"].asJsonObject["invitedNo"].asString
        register("amy1", "secret")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("heartbeat://link/login?inviter=$code")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest sends this browsable link to LoginActivity before the test
        // opens the screen with it.
        assertEquals(LOGIN, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val login = open(LoginActivity::class.java, link)
        // Lets the screen process the link's intent before the form is submitted.
        idle()
        login.fill("amy1", "secret")
        awaitStarted(MAIN)
        assertTrue(login.isFinishing)
        // The invite is bound after login completes, so the test polls the inviter's invited total
        // until it reaches 1.
        await { call("user/invited", token = inviter)["detail"].asJsonObject["total"].asInt == 1 }
    }

    @Test
    fun wrongPasswordIsRefusedAndTheUserStaysOnLogin() {
        register("bob1", "right")
        val login = open(LoginActivity::class.java)
        login.fill("bob1", "wrong")
        // A null dialog compares as not false, so the wait lasts until a dialog has appeared and
        // been dismissed, that is, until the server's refusal has come back.
        await { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(next())
        assertFalse(login.isFinishing)
        // An empty stored token shows the failed login saved nothing.
        assertEquals("", KeyValueStore.getInstance().getStore().getString("token", ""))
    }

    @Test
    fun eachCheckGivesItsMessageAndSendsNothing() {
        val login = open(LoginActivity::class.java)
        // Each Triple holds account, password and the agreement flag, paired with the toast
        // expected when that form is submitted.
        for ((form, message) in listOf(
            Triple("", "pw", true) to "请输入账号",
            Triple("a b", "pw", true) to "仅允许字母和数字",
            Triple("amy1", "", true) to "请输入密码",
            Triple("amy1", "pw", false) to "请同意服务协议和隐私政策"
        )) {
            login.fill(form.first, form.second, form.third)
            assertEquals(message, toast())
        }
        // The last row already left the agreement message as the latest toast. Without this reset,
        // the next assertion would pass even if the click showed nothing.
        ShadowToast.reset()
        login.binding.btnWechatLogin.performClick()
        assertEquals("请同意服务协议和隐私政策", toast())
        ShadowToast.reset()
        login.binding.btnAuthLogin.performClick()
        assertEquals("请同意服务协议和隐私政策", toast())

        val register = open(RegisterActivity::class.java)
        // Each row holds account, password, confirmation and an agreement flag, where any
        // non-empty string means checked.
        for ((form, message) in listOf(
            listOf("", "pw", "pw", "y") to "请输入账号",
            listOf("a_b", "pw", "pw", "y") to "仅允许字母和数字",
            listOf("cat1", "", "pw", "y") to "请输入密码",
            listOf("cat1", "pw", "", "y") to "请输入密码",
            listOf("cat1", "pw", "px", "y") to "两次密码输入不一致！",
            listOf("cat1", "pw", "pw", "") to "请同意服务协议和隐私政策"
        )) {
            // Reset before every row, because consecutive rows expect the same password message
            // and a leftover toast would otherwise satisfy the check.
            ShadowToast.reset()
            register.binding.etAccount.setText(form[0])
            register.binding.etPassword.setText(form[1])
            register.binding.etPasswordConfirm.setText(form[2])
            register.binding.cbAgreement.isChecked = form[3].isNotEmpty()
            register.binding.btnRegister.performClick()
            assertEquals(message, toast())
        }
        // Gives real time for any request the failed forms might have sent, then runs what
        // arrived. After that there must be no dialog, and the server must refuse a login for
        // cat1.
        Thread.sleep(300)
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("账号或密码错误", call("user/login", mapOf("type" to "passport", "passport" to "cat1", "password" to "x"))["message"].asString)
    }

    @Test
    fun weChatCodeFromItsCallbackLogsInOnBothScreens() {
        // Both screen classes are handled alike, so their views are found by id rather than
        // through typed bindings.
        for (screen in listOf(LoginActivity::class.java, WechatLoginActivity::class.java)) {
            val activity = open(screen)
            activity.findViewById<android.widget.CheckBox>(R.id.cb_agreement)!!.isChecked = true
            activity.findViewById<android.view.View>(R.id.btn_wechat_login)!!.performClick()
            idle()
            // Drains the intents queued by the WeChat button, so awaitStarted sees only the screen
            // started after the answer.
            while (next() != null) Unit
            // The code includes the screen class, so each round logs in a different WeChat user.
            weChatAnswers("wx-$screen")
            awaitStarted(MAIN)
            // Closes this round's screen before the next screen class is opened.
            destroyAll()
        }
    }

    /** Logs in twice on this device on the screen [logIn] returns, which opens main and closes each time: the same user both times. */
    private fun assertSameUserTwice(logIn: () -> Activity) {
        // List(2) runs the block twice in order. Each round reads the token the app stored and
        // asks the server for that user's invitedNo; equal codes mean the same account both times.
        val users = List(2) {
            val screen = logIn()
            awaitStarted(MAIN)
            assertTrue(screen.isFinishing)
            // The screen is destroyed before the next round opens a fresh one.
            destroyAll()
            call("user/profile", token = KeyValueStore.getInstance().getStore().getString("token", "")!!)["detail"]
                .asJsonObject["invitedNo"].asString
        }
        assertEquals(users[0], users[1])
    }

    @Test
    fun alipayLoginOpensMainAsTheSameUserEachTime() = assertSameUserTwice {
        val login = open(LoginActivity::class.java)
        login.binding.cbAgreement.isChecked = true
        login.binding.btnAuthLogin.performClick()
        login
    }

    @Test
    fun quickLoginOpensMainAsTheSameUserEachTime() = assertSameUserTwice {
        val screen = open(WechatLoginActivity::class.java)
        screen.binding.cbAgreement.isChecked = true
        screen.binding.btnQuickLogin.performClick()
        screen
    }

    @Test
    fun registerThenBackToLogin() {
        val register = open(RegisterActivity::class.java)
        register.binding.etAccount.setText("dan1")
        register.binding.etPassword.setText("pw1")
        register.binding.etPasswordConfirm.setText("pw1")
        register.binding.cbAgreement.isChecked = true
        register.binding.btnRegister.performClick()
        // Waits for the success toast. The screen is still open at this point and closes only
        // after the clock moves one second.
        await { toast() == "注册成功，请去登录！" }
        assertFalse(register.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(register.isFinishing)
        // The password is hashed as "pw1" followed by "dan1", matching what register sends, so the
        // account the screen created accepts it.
        assertEquals("登录成功", call("user/login", mapOf("type" to "passport", "passport" to "dan1",
            "password" to AccountValidator.encoder.hash("pw1dan1")))["message"].asString)
    }

    @Test
    fun screensLeadToEachOther() {
        // Each click queues one intent, and next() takes it. These screens are not destroyed
        // individually.
        open(LoginActivity::class.java).binding.btnRegister.performClick()
        assertEquals(RegisterActivity::class.java.name, next()!!.component!!.className)
        open(RegisterActivity::class.java).binding.tvLogin.performClick()
        assertEquals(LOGIN, next()!!.component!!.className)
        open(WechatLoginActivity::class.java).binding.tvAccountLogin.performClick()
        assertEquals(LOGIN, next()!!.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        // Each agreement text is paired with the base URL its two links are expected to open.
        val texts = listOf(
            open(LoginActivity::class.java).binding.tvAgreement to "https://agreement.example/privacy/",
            open(RegisterActivity::class.java).binding.tvPrivacy to "https://app.example/privacy/",
            open(WechatLoginActivity::class.java).binding.tvPrivacy to "https://app.example/privacy/"
        )
        for ((text, base) in texts) {
            // Spans are sorted by start offset, so the first opens service.html and the second
            // privacy.html. zip ignores any spans beyond these two.
            val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).sortedBy { s -> it.getSpanStart(s) } }
            for ((span, page) in spans.zip(listOf("service.html", "privacy.html"))) {
                // The TextView itself is passed as the widget, as a real tap would pass it.
                span.onClick(text)
                val intent = next()!!
                assertEquals("com.prinolix.heartbeat.web.activity.WebActivity", intent.component!!.className)
                assertEquals(base + page, intent.getStringExtra("url"))
            }
        }
    }
}
