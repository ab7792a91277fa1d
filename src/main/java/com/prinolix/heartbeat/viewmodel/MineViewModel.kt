/*
 * Runs server requests for the password, the user and accounts, payees, withdrawals, log-off, the
 * withdrawal config and the poster code, and publishes each result through LiveData for observers.
 * Each request method except updatePassword and fetchUserInfo first gets an anti-cheat token and a
 * risk-detect device token on an IO coroutine. It then switches to the main thread to start the
 * RxJava request with both tokens. The methods written out in full fire loadingEvent on subscribe
 * and dismissEvent when the chain ends; the two built on withTokens fire neither. A failure only
 * prints its stack trace and sets no LiveData.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.UpdateRequest
import com.prinolix.heartbeat.res.bean.UserInfo
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.res.bean.WithdrawalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi
import toast.ToastUtils
import java.util.TreeMap

/**
 * Every LiveData field is created lazily, so each MutableLiveData exists only once a request or an
 * observer first touches it.
 */
class MineViewModel(application: Application, model: WithdrawalApi) : BaseViewModel<WithdrawalApi>(application, model) {
    val resultData: MutableLiveData<Any?> by lazy {
        MutableLiveData()
    }
    /**
     * This is only ever set to true and is never reset here, so a LiveData observer that
     * subscribes later still receives true.
     */
    val passwordChanged: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val withdrawSucceeded: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }
    /**
     * This is set to true when the payee submission emits, just before the server's message is
     * toasted.
     */
    val successData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * This request, unlike the others, sends no anti-cheat or device token. On error
     * passwordChanged keeps its previous value.
     */
    fun updatePassword(updateRequest: UpdateRequest) {
        model.updateInfo(updateRequest)
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe({
                passwordChanged.setValue(true)
            }, {
                it.printStackTrace()
            })
    }

    fun verify() {
        CoroutineScope(Dispatchers.IO).launch {
            // Both token fetches run one after the other on the IO dispatcher and finish before
            // the model is called.
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // The anti-cheat token is used only when its result code is OK. Any other code
                // sends an empty token instead of stopping the request.
                val token = if (antiCheatResult.code == AntiCheatResult.OK){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = riskDetectData.deviceToken
                // getUser and getAccounts run in sequence. userData is set as soon as the user
                // arrives, and the accounts request starts only after that. A failed user request
                // therefore leaves both LiveData untouched, and loadingEvent and dismissEvent
                // bracket both calls.
                model.getUser(token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .doOnNext {
                        userData.setValue(it.detail)
                    }
                    .flatMap {
                        model.getAccounts(token, deviceToken)
                    }
                    .subscribe({
                        accountsData.setValue(it.detail)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

    }

    fun submitPayee(provider : String, payeeName : String, payeeAccount : String) {
        // A TreeMap keeps its keys sorted, so the params iterate as payee_account, payee_name,
        // provider, whatever the insertion order.
        val params = TreeMap<String?, String?>()
        params["provider"] = provider
        params["payee_name"] = payeeName
        params["payee_account"] = payeeAccount
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == AntiCheatResult.OK){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = riskDetectData.deviceToken
                model.postPayee(params, token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        successData.setValue(true)
                        ToastUtils.show(it.message)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    fun verifyOnly() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == AntiCheatResult.OK){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = riskDetectData.deviceToken
                // The log-off answer's detail goes into logOffData. As in the other requests, a
                // failure is only printed.
                model.logOff(token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        logOffData.setValue(it.detail)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

    }


    fun submitWithdraw(amount : String, provider : String) {
        // Sorted keys give the iteration order amount, then provider.
        val params = TreeMap<String?, String?>()
        params["amount"] = amount
        params["provider"] = provider
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == AntiCheatResult.OK){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = riskDetectData.deviceToken
                model.postWithdraw(params, token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        // On withdraw success withdrawSucceeded gets true before the server
                        // message is toasted.
                        withdrawSucceeded.setValue(true)
                        ToastUtils.show(it.message)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    val withdrawalConfig: MutableLiveData<WithdrawalConfig> by lazy { MutableLiveData() }
    val posterCode: MutableLiveData<String> by lazy { MutableLiveData() }

    /** The signed-in user as the matchmaker's poster shows it, from loadUser's answer. */
    val userResult: LiveData<UserInfo> by lazy {
        // Each new userData value is cast to UserResult and turned into a fresh UserInfo that
        // carries only the nickname and avatar. The mapping itself is built the first time
        // userResult is read.
        userData.map { result -> UserInfo().apply { (result as UserResult).let { nickname = it.nickName; avatar = it.avatar } } }
    }

    /** The signed-in user arrives in getUserInfo(). */
    fun fetchUserInfo() = loadUser()

    /**
     * This exposes the userData object itself under a UserResult type. The generic cast cannot be
     * checked at runtime, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserInfo() = userData as LiveData<UserResult>

    /**
     * The answer's detail becomes withdrawalConfig's value. There are no loadingEvent or
     * dismissEvent calls here.
     */
    fun loadWithdrawalConfig() = withTokens { token, deviceToken ->
        model.withdrawalConfig(token, deviceToken).subscribe({ withdrawalConfig.value = it.detail }, Throwable::printStackTrace)
    }

    /**
     * Like loadWithdrawalConfig, this stores the answer's detail, here in posterCode, and fires no
     * loading events.
     */
    fun fetchPosterCode() = withTokens { token, deviceToken ->
        model.posterCode(token, deviceToken).subscribe({ posterCode.value = it.detail }, Throwable::printStackTrace)
    }

    /** Fetches both tokens off the main thread, then makes the call on it (the anti-cheat token only when valid). */
    private fun withTokens(call: (String, String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            // Only deviceToken is kept from the risk-detect result.
            val deviceToken = fetchRiskDetectToken().deviceToken
            // The call lambda runs inside withContext, so the coroutine ends once call returns.
            // Any subscription that call starts goes on independently of the coroutine.
            withContext(Dispatchers.Main) { call(if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "", deviceToken) }
        }
    }
}
