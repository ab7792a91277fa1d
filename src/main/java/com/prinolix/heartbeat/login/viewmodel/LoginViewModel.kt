/*
 * Runs login and registration for the login screens and reports each outcome through two LiveData
 * flags. The entry points lead into two flows: loginWithCode handles codes, passwords, the carrier
 * token and the Alipay auth code, and loginWithPassword handles registration. Each flow builds a
 * sorted parameter map and fetches an anti-cheat token and a device risk token on the IO
 * dispatcher. It then switches to Main to subscribe to the repository call, which raises the
 * loading event on subscribe and dismisses it when the stream ends. A successful login stores its
 * token before any invite binding.
 */
package com.prinolix.heartbeat.login.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.AccountValidator
import app.util.KeyValueStore
import com.alipay.sdk.app.OpenAuthTask
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.LoginResult
import ext.stringify
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quicklogin.QuickLogin
import repository.LoginModel

class LoginViewModel(application: Application, model: LoginModel) : BaseViewModel<LoginModel>(application, model) {
    /**
     * Set to true once a login response's token is saved and to false if the login request errors;
     * lazy, so it is created on first access.
     */
    val loginResult by lazy { MutableLiveData<Boolean>() }
    val registerResult by lazy { MutableLiveData<Boolean>() }

    /**
     * Fires the dismiss event that pairs with the loadingEvent raised on subscribe.
     */
    private fun hideLoading(viewModel: LoginViewModel) {
        viewModel.dismissEvent.call()
    }

    /**
     * 验证码登陆
     */
    @SuppressLint("CheckResult")
    fun loginWithCode(
        type: String,
        code: String = "",
        passport: String = "",
        password: String = "",
        invited: String = "",
        agreement: String = "agree"
    ) {
        // TreeMap keeps keys sorted by name, so the order does not depend on insertion order.
        // Empty optional fields are left out, while type and agreement are always sent.
        val dataDic = TreeMap<String, String>().apply {
            put("type", type)
            if (code.isNotEmpty()) put("code", code)
            if (passport.isNotEmpty()) put("passport", passport)
            if (password.isNotEmpty()) {
                // Only a hash goes out, taken over the password followed by the passport, so
                // password "abc" with passport "user1" hashes "abcuser1".
                put("password", AccountValidator.encoder.hash(password + passport))
            }
            put("agreement", agreement)
        }

        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // The anti-cheat token is sent only when its result code is OK; otherwise an empty
                // string is sent and the request still goes out.
                model.loginByCode(dataDic, if (antiCheatResult.code == AntiCheatResult.OK){antiCheatResult.token} else {""},  riskDetectData.getDeviceToken())
                    .doOnSubscribe { loadingEvent.call() }
                    .doOnError { loginResult.value = false }
                    .flatMap {
                        val token = (it.detail as LoginResult).token
                        // The token is stored before the flag flips, so observers reacting to true
                        // can already read it.
                        KeyValueStore.getInstance().put("token", token)
                        // Login counts as done here; the invite bind that follows cannot change
                        // this flag.
                        loginResult.value = true

                        //绑定邀请人
                        val inviterDic = TreeMap<String, String>().apply {
                            put("inviter", invited)
                        }
                        //邀请码为空，就不绑定了
                        if (TextUtils.isEmpty(invited)) Observable.just(it) else {
                            model.bindInviter(inviterDic,if (antiCheatResult.code == AntiCheatResult.OK){antiCheatResult.token} else {""}, riskDetectData.getDeviceToken())
                        }
                    }.doFinally { hideLoading(this@LoginViewModel) }
                    .subscribe({}, { it.printStackTrace() })
            }
        }
    }

    /** The login screens' call: an account and password, or a WeChat code; an invite code is bound after. */
    fun login(type: String, code: String = "", account: String = "", password: String = "", inviteCode: String = "") =
        loginWithCode(type, code, account, password, inviteCode)

    /**
     * Registration reuses the password flow, which reports through registerResult instead of
     * loginResult.
     */
    fun register(type: String, account: String, password: String) = loginWithPassword(type, account, password)

    /** Prepares the carrier's one-tap login. */
    fun sdkInit() = QuickLogin.init(getApplication())

    /** One-tap login with the SIM's number: the carrier's token logs in as type "quick". */
    fun quickLogin(activity: Activity) = QuickLogin.login(activity) { code, token ->
        if (code == QuickLogin.OK) loginWithCode("quick", token)
    }

    /**
     * 支付宝登录
     */
    fun loginWithAlipay(activity: Activity) {
        val dataDic = HashMap<String, String>().apply {
            // The state parameter appended to the authorization URL carries the output of
            // model.stringify().
            put(
                "url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=" +
                        model.stringify()
            )
        }
        // The result callback holds only a weak reference, so it can tell whether the activity is
        // still reachable when the result arrives.
        val context = WeakReference<Context>(activity)
        OpenAuthTask(activity).execute(
            "__alipaylumao__",
            OpenAuthTask.BizType.AccountAuth,
            dataDic,
            { resultCode, memo, bundle ->
                run {
                    onAlipayAuthResult(context, this, resultCode, memo, bundle)
                }
            },
            true
        )
    }

    /**
     * 处理支付宝登录回调
     */
    companion object {
        /**
         * Ignores resultCode and memo and proceeds only when the activity is still reachable and
         * the bundle holds an auth_code, which is then logged in as type "alipay".
         */
        private fun onAlipayAuthResult(
            context: WeakReference<Context>,
            viewModel: LoginViewModel,
            resultCode: Int,
            memo: String?,
            bundle: Bundle
        ) {
            context.get() ?: return
            bundle.getString("auth_code")?.let {
                viewModel.loginWithCode("alipay", it)
            }
        }
    }


    /**
     * Builds the same map as loginWithCode minus the code and stores no token; the outcome goes to
     * registerResult.
     */
    fun loginWithPassword(
        type: String, passport: String, password: String, agreement: String = "agree"
    ) {
        val dataDic = TreeMap<String, String>().apply {
            put("type", type)
            if (passport.isNotEmpty()) put("passport", passport)
            if (password.isNotEmpty()) {
                put("password", AccountValidator.encoder.hash(password + passport))
            }
            put("agreement", agreement)
        }

        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // Uses the same fallback to an empty anti-cheat token as the login flow.
                model.register(dataDic, if (antiCheatResult.code == AntiCheatResult.OK){antiCheatResult.token} else {""},  riskDetectData.getDeviceToken())
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { hideLoading(this@LoginViewModel) }.subscribe({
                        registerResult.value = true
                    }, {
                        // Any error, including a failed request, marks registration as failed.
                        registerResult.value = false
                        it.printStackTrace()
                    })
            }
        }
    }

}
