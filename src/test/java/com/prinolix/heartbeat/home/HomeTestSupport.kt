package com.prinolix.heartbeat.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.KeyValueStore
import com.prinolix.heartbeat.MainLooper
import com.prinolix.heartbeat.common.App
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import repository.ApiClient
import server.StandInServer

/** Boots the app against one stand-in server per test class, logs in, opens routes and waits for answers. */
object Home {
    val app get() = RuntimeEnvironment.getApplication() as App
    var server: StandInServer? = null

    fun start() {
        server = StandInServer().start()
        ApiClient.baseUrl = server!!.url
    }

    fun stop() {
        server?.stop()
    }

    /** Consent given (outside services, ads and toasts running) and, if asked, a WeChat login. */
    fun boot(login: Boolean = true, user: String = "home-1") {
        KeyValueStore.getInstance().put("privacy_agree", true)
        app.initThirdPartySdks()
        if (login) {
            val service = ApiClient.service(app)
            val token = service.login(mapOf("type" to "wechat", "code" to user), "", "").blockingFirst().detail.token
            KeyValueStore.getInstance().put("token", token)
        }
        MainLooper.awaitRoutes()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(condition: () -> Boolean) = MainLooper.await(condition)

    /** Navigates from the app and returns the screen it starts. */
    fun open(path: String, args: Navigator.() -> Unit = {}): Intent {
        TheRouter.build(path).apply(args).navigation(app)
        idle()
        return shadowOf(app).nextStartedActivity
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The plain screen of the last hosted page. */
    var hosting: ActivityController<AppCompatActivity>? = null

    /** Shows a routed page in a plain screen. */
    fun host(fragment: Fragment): AppCompatActivity {
        hosting = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen = hosting!!.get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return screen
    }

    /** The screen the last navigation from anywhere started, by class name. */
    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Every text shown under the view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A product of the stand-in catalogue, as the goods lists hand it on. */
fun catalogueGoods(sign: String): com.prinolix.heartbeat.res.bean.Goods {
    val all = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/catalogue.json").readText()).asJsonObject.getAsJsonArray("goods")
    return com.google.gson.Gson().fromJson(all.first { it.asJsonObject["goods_sign"].asString == sign }, com.prinolix.heartbeat.res.bean.Goods::class.java)
}

/** A live room of the stand-in catalogue, as the streamer lists hand it on. */
fun catalogueLive(openId: String): com.prinolix.heartbeat.res.bean.LiveBean {
    val all = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/catalogue.json").readText()).asJsonObject.getAsJsonArray("lives")
    return com.google.gson.Gson().fromJson(all.first { it.asJsonObject["author_openid"].asString == openId }, com.prinolix.heartbeat.res.bean.LiveBean::class.java)
}
