/*
 * Stand-in for the app's backend server, which can't be had: a small working replacement on the
 * JDK's HttpServer and Gson, for the calls the app's client (repository.*, model.*) makes. Users,
 * sessions, balances, payees, withdrawals, invites, ad displays and event reports live in memory;
 * goods, live rooms, welfare tasks, ad slots, accounts, rewards and withdrawal options come from
 * catalogue.json beside this file. Answers are {"message", "detail"} (goods: the *_response
 * member of the request type; live rooms: {"data"}); a refused call answers 4xx with {"message"}.
 * Run alone: README, "Stand-in server".
 */
package server

import app.util.AccountValidator
import app.util.AesUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.Provider
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.UUID

class StandInServer(catalogue: File = File("stubs/server/catalogue.json")) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data = JsonParser.parseString(catalogue.readText()).asJsonObject
    private val goods = data.getAsJsonArray("goods").map { it.asJsonObject }
    private val lives = data.getAsJsonArray("lives").map { it.asJsonObject }
    private val withdrawal = data.getAsJsonObject("withdrawal")
    private val users = mutableListOf<User>()
    private val sessions = HashMap<String, User>()
    private val displays = HashMap<String, Display>()
    private var nextId = 10001
    private var http: HttpServer? = null

    /** The event reports received, in order. */
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** The address the client's base URL is set to. */
    val url get() = "http://127.0.0.1:${http!!.address.port}/"

    private class User(val id: Int, val passport: String, var password: String, val invitedNo: String, val nickName: String) {
        val codes = mutableSetOf<String>()
        val balances = HashMap<String, Long>()
        val earned = HashMap<String, Long>()
        val records = mutableListOf<Map<String, String>>()
        val withdrawals = mutableListOf<Map<String, Any>>()
        val payees = HashMap<String, String>()
        var inviter: User? = null
        var invitedAt = ""
    }

    private class Display(val style: String, val user: User?, var used: Boolean = false)

    private class Refused(val status: Int, message: String) : Exception(message)

    private class Reply(val message: String = "", val detail: Any? = null)

    private class Call(val body: JsonObject, val user: User?, val host: String) {
        fun str(key: String): String = body[key]?.takeUnless { it.isJsonNull }?.asString ?: ""
        fun int(key: String, default: Int) = body[key]?.asInt ?: default
        fun me() = user ?: throw Refused(401, "请先登录")
    }

    private val routes: Map<String, (Call) -> Any> = mapOf(
        "/ad/slot" to ::adSlot,
        "/event/report" to { c -> events.add(c.body); Reply("已记录") },
        "/user/login" to ::login,
        "/user/register" to ::register,
        "/user/inviter" to ::bindInviter,
        "/user/profile" to { c -> c.me().let { Reply(detail = mapOf("avatar" to "", "nickName" to it.nickName, "invitedNo" to it.invitedNo)) } },
        "/user/accounts" to { c -> Reply(detail = accounts(c.me())) },
        "/user/logoff" to ::logOff,
        "/user/password" to ::password,
        "/user/invited" to ::invited,
        "/account/records" to { c -> c.me().let { me -> Reply(detail = page(c, me.records.filter { c.str("type").isEmpty() || it["book"] == c.str("type") }.reversed())) } },
        "/withdrawal/records" to { c -> Reply(detail = page(c, c.me().withdrawals.reversed())) },
        "/withdrawal/payee" to ::payee,
        "/withdrawal/apply" to ::withdraw,
        "/withdrawal/config" to ::withdrawalConfig,
        "/user/poster" to { c -> Reply(detail = "http://${c.host}/invite/" + c.me().invitedNo) },
        "/reward/grant" to ::grant,
        "/welfare/tasks" to { Reply(detail = welfare()) },
        "/goods" to ::goodsQuery,
        "/live/list" to ::liveList,
        "/live/link" to ::liveLink
    )

    fun start(port: Int = 0): StandInServer = apply {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { serve(it) }
            start()
        }
    }

    fun stop() = http?.stop(0)

    private fun serve(exchange: HttpExchange) {
        val (status, reply) = try {
            val route = routes[exchange.requestURI.path] ?: throw Refused(404, "没有这个接口")
            val text = exchange.requestBody.reader().readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val user = sessions[exchange.requestHeaders.getFirst("token") ?: ""]
            200 to route(Call(body, user, exchange.requestHeaders.getFirst("Host") ?: url.removeSuffix("/")))
        } catch (e: Refused) {
            e.status to Reply(e.message ?: "")
        } catch (e: Exception) {
            400 to Reply("请求有误：$e")
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun refuse(message: String): Nothing = throw Refused(400, message)

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** A slot of the style, with a new display id, stamped now and encrypted as the app reads it. */
    private fun adSlot(c: Call): Reply {
        val slot = data.getAsJsonObject("ad_slots")[c.str("style")]?.asString ?: refuse("没有这个广告位")
        val displayId = UUID.randomUUID().toString()
        displays[displayId] = Display(c.str("style"), c.user)
        val payload = mapOf("slot_id" to slot, "display_id" to displayId, "timestamp" to System.currentTimeMillis())
        return Reply(detail = AesUtil.encryptString(gson.toJson(payload)))
    }

    private fun newUser(passport: String, password: String, nickName: String): User {
        var code: String
        do code = UUID.randomUUID().toString().replace("-", "").take(6).uppercase() while (users.any { it.invitedNo == code })
        return User(nextId++, passport, password, code, nickName).also { users += it }
    }

    private fun login(c: Call): Reply {
        val type = c.str("type")
        val user = when (type) {
            "passport" -> users.find { it.passport.isNotEmpty() && it.passport == c.str("passport") && it.password == c.str("password") }
                ?: refuse("账号或密码错误")
            "wechat", "alipay", "quick" -> {
                val code = "$type:" + c.str("code").ifEmpty { refuse("授权失败，请重试") }
                users.find { code in it.codes }
                    ?: newUser("", "", mapOf("wechat" to "微信用户", "alipay" to "支付宝用户", "quick" to "手机用户")[type] + nextId).also { it.codes += code }
            }
            else -> refuse("不支持的登录方式")
        }
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        return Reply("登录成功", mapOf("token" to token))
    }

    /** Registers an account; the password is kept as the app sends it (hashed). */
    private fun register(c: Call): Reply {
        val passport = c.str("passport")
        if (passport.isEmpty() || c.str("password").isEmpty()) refuse("请输入账号和密码")
        if (users.any { it.passport == passport }) refuse("账号已存在")
        newUser(passport, c.str("password"), passport)
        return Reply("注册成功")
    }

    private fun bindInviter(c: Call): Reply {
        val me = c.me()
        val code = c.str("inviter").ifEmpty { refuse("请输入邀请码") }
        if (me.inviter != null) refuse("已绑定过邀请人")
        me.inviter = users.find { it.invitedNo == code && it !== me } ?: refuse("邀请码无效")
        me.invitedAt = now()
        return Reply("绑定成功")
    }

    private fun logOff(c: Call): Reply {
        val me = c.me()
        users.remove(me)
        sessions.values.removeIf { it === me }
        return Reply(detail = "账号已注销")
    }

    /** The change arrives in plain text: hashed here as the app hashes a login's password. */
    private fun password(c: Call): Reply {
        val me = c.me()
        if (me.password.isEmpty() || me.password != AccountValidator.encoder.hash(c.str("oldPassword") + me.passport)) refuse("原密码错误")
        me.password = AccountValidator.encoder.hash(c.str("password").ifEmpty { refuse("请输入新密码") } + me.passport)
        return Reply(detail = "修改成功")
    }

    private fun scale(type: String) = data.getAsJsonArray("accounts").map { it.asJsonObject }
        .find { it["type"].asString == type }?.get("scale")?.asLong ?: 1

    /** An amount in an account's units (cents for cash) as shown. */
    private fun shown(type: String, amount: Long) = scale(type).let { if (it == 1L) "$amount" else "%.2f".format(amount.toDouble() / it) }

    private fun accounts(user: User) = data.getAsJsonArray("accounts").map { it.asJsonObject }.map {
        val type = it["type"].asString
        mapOf("type" to type, "name" to it["name"].asString, "amount" to shown(type, user.balances[type] ?: 0), "prompt" to it["prompt"].asString)
    }

    /** Moves the balances of changes (account type → amount) at once, or refuses if one goes below 0. */
    private fun change(user: User, changes: Map<String, Long>, remark: String) {
        if (changes.any { (type, delta) -> (user.balances[type] ?: 0) + delta < 0 }) refuse("余额不足")
        changes.forEach { (type, delta) ->
            user.balances[type] = (user.balances[type] ?: 0) + delta
            if (delta > 0) user.earned[type] = (user.earned[type] ?: 0) + delta
            user.records += mapOf("remark" to remark, "created_at" to now(), "type" to if (delta < 0) "expense" else "income",
                "amount" to shown(type, Math.abs(delta)), "book" to type)
        }
    }

    private fun page(c: Call, all: List<Any>): Map<String, Any> {
        val page = c.body.getAsJsonObject("pagination")?.get("page")?.asInt ?: 1
        return mapOf("total" to all.size, "pageCount" to (all.size + PAGE - 1) / PAGE, "list" to all.drop((page - 1) * PAGE).take(PAGE))
    }

    private fun invited(c: Call): Reply {
        val me = c.me()
        val friends = users.filter { it.inviter === me }.map {
            mapOf("avatar" to "", "nickname" to it.nickName, "date" to it.invitedAt, "total" to shown("cash", it.earned["cash"] ?: 0))
        }
        return Reply(detail = page(c, friends))
    }

    private fun option(group: String, value: String) = withdrawal.getAsJsonArray(group).map { it.asJsonObject }
        .find { it["value"].asString == value && it["disabled"]?.asBoolean != true }

    private fun payee(c: Call): Reply {
        val me = c.me()
        val provider = option("provider", c.str("provider")) ?: refuse("不支持的提现方式")
        if (c.str("payee_name").isEmpty() || c.str("payee_account").isEmpty()) refuse("请填写姓名和账号")
        me.payees[provider["value"].asString] = c.str("payee_name") + " " + c.str("payee_account")
        return Reply("绑定成功")
    }

    /** The withdrawal options; a provider that needs a payee says whether this user has bound one. */
    private fun withdrawalConfig(c: Call): Reply {
        val me = c.me()
        val config = withdrawal.deepCopy()
        config.getAsJsonArray("provider").map { it.asJsonObject }.forEach {
            it.addProperty("isBind", it["bind"]?.asBoolean != true || it["value"].asString in me.payees)
        }
        return Reply(detail = config)
    }

    private fun withdraw(c: Call): Reply {
        val me = c.me()
        val amount = option("amount", c.str("amount")) ?: refuse("请选择提现金额")
        val provider = option("provider", c.str("provider")) ?: refuse("请选择提现方式")
        if (provider["bind"]?.asBoolean == true && provider["value"].asString !in me.payees) refuse("请先绑定" + provider["name"].asString)
        val cents = amount["value"].asLong
        change(me, mapOf("cash" to -cents), "提现")
        me.withdrawals += mapOf("remark" to "提现到" + provider["name"].asString, "created_at" to now(), "amount" to shown("cash", cents),
            "status" to mapOf("color" to "#FF9800", "text" to "审核中"))
        return Reply("提现申请已提交")
    }

    /** Credits the activity's reward once for a reward ad shown to this user. */
    private fun grant(c: Call): Reply {
        val me = c.me()
        val reward = data.getAsJsonObject("rewards")[c.str("activity_id")]?.asJsonObject ?: refuse("活动不存在")
        val display = displays[c.str("display_id")]
        if (display == null || display.style != "reward" || display.user !== me || display.used) refuse("奖励无效")
        change(me, reward.getAsJsonObject("change").entrySet().associate { it.key to it.value.asLong }, reward["remark"].asString)
        display.used = true
        return Reply(reward["title"].asString, mapOf("title" to reward["title"].asString, "content" to reward["content"].asString))
    }

    /** The task groups, each button's parameters encrypted as the app reads them. */
    private fun welfare() = data.getAsJsonArray("welfare").deepCopy().onEach { group ->
        group.asJsonObject.getAsJsonArray("list").forEach {
            val btn = it.asJsonObject.getAsJsonObject("btn")
            btn.addProperty("params", AesUtil.encryptString(gson.toJson(btn["params"])))
        }
    }

    private fun signs(c: Call) = c.str("goods_sign_list").split(',', '，').map { it.trim('[', ']', '"', ' ') }.filter { it.isNotEmpty() }

    private fun goodsQuery(c: Call): Any {
        val listId = c.str("list_id").ifEmpty { UUID.randomUUID().toString() }
        return when (c.str("type")) {
            "pdd.ddk.goods.recommend.get" -> {
                val catId = c.body["cat_id"]?.asLong ?: 0
                val related = goods.filter { it["goods_sign"].asString in signs(c) }.map { it["cat_id"].asLong }
                val found = goods.filter { (catId == 0L || it["cat_id"].asLong == catId) && it["goods_sign"].asString !in signs(c) }
                    .filter { related.isEmpty() || it["cat_id"].asLong in related }
                mapOf("goods_basic_detail_response" to mapOf("total" to found.size, "list_id" to listId,
                    "list" to found.drop(c.int("offset", 0)).take(c.int("limit", PAGE))))
            }
            "pdd.ddk.goods.search" -> {
                val keyword = c.str("keyword")
                val found = goods.filter { keyword.isEmpty() || keyword in it["goods_name"].asString || keyword in it["goods_desc"].asString }
                    .filter { c.body["opt_id"] == null || it["opt_id"].asInt == c.int("opt_id", 0) }
                    .filter { c.body["with_coupon"]?.asBoolean != true || it["has_coupon"].asBoolean }
                val size = c.int("page_size", PAGE)
                mapOf("goods_search_response" to mapOf("total_count" to found.size, "list_id" to listId,
                    "goods_list" to found.drop((c.int("page", 1) - 1) * size).take(size)))
            }
            "pdd.ddk.goods.detail" -> {
                val item = goods.find { it["goods_sign"].asString == c.str("goods_sign") } ?: refuse("商品不存在")
                mapOf("goods_detail_response" to mapOf("goods_details" to listOf(item)))
            }
            "pdd.ddk.goods.promotion.url.generate" -> {
                val query = "pid=" + URLEncoder.encode(c.str("p_id"), "UTF-8") + "&custom=" + URLEncoder.encode(c.str("custom_parameters"), "UTF-8")
                val links = signs(c).map { sign ->
                    if (goods.none { it["goods_sign"].asString == sign }) refuse("商品不存在")
                    val code = Integer.toString((sign + query).hashCode() and Int.MAX_VALUE, 36)
                    mapOf("short_url" to "http://${c.host}/p/$code", "weixin_short_link" to "http://${c.host}/w/$code",
                        "mobile_url" to "http://${c.host}/goods/$sign?$query", "weixin_code" to "http://${c.host}/qr/$code.png")
                }
                mapOf("goods_promotion_url_generate_response" to mapOf("goods_promotion_url_list" to links))
            }
            else -> refuse("不支持的接口类型")
        }
    }

    private fun douke(c: Call) = JsonParser.parseString(c.str("json")).asJsonObject

    private fun liveList(c: Call): Any {
        val request = douke(c)
        val size = request["size"]?.asInt ?: PAGE
        val page = request["page"]?.asInt ?: 1
        return mapOf("data" to mapOf("live_infos" to lives.drop((page - 1) * size).take(size), "total" to lives.size))
    }

    /** The share password and deep link of a live room for the asking user. */
    private fun liveLink(c: Call): Any {
        val request = douke(c)
        val openId = request["author_openid"]?.asString
        val room = lives.find { it["author_openid"].asString == openId } ?: refuse("直播间不存在")
        val user = request["userId"]?.asString ?: ""
        val code = Integer.toString((openId + user).hashCode() and Int.MAX_VALUE, 36).uppercase()
        return mapOf("data" to mapOf("dy_password" to "#$code# 复制口令打开直播间",
            "dy_deeplink" to "live://room?id=" + room["ext"].asString + "&user=" + URLEncoder.encode(user, "UTF-8")))
    }

    companion object {
        private const val PAGE = 10
    }
}

/** Runs the server alone: the port is the first argument (0 or none: a free one). */
fun main(args: Array<String>) {
    // outside Robolectric, AesUtil's "BC" provider has to be registered
    if (Security.getProvider("BC") == null) Security.addProvider(
        Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider").getDeclaredConstructor().newInstance() as Provider
    )
    println("Stand-in server at " + StandInServer().start(args.firstOrNull()?.toInt() ?: 0).url)
}
