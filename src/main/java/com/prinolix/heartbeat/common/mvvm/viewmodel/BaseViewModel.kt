/*
 * Shared base view model that fetches an anti-cheat token and a device risk token before each
 * backend call, then passes both to the model M and publishes the response through LiveData and
 * single-shot events. Each request method runs the two token fetches one after the other on the IO
 * dispatcher, uses an empty anti-cheat token when its result code is not OK, and subscribes to the
 * Rx stream the model returns. Subscriptions registered through accept are gathered in one
 * CompositeDisposable, which is cleared when the view model is cleared or its observed lifecycle
 * owner is destroyed. The ad methods post from background threads, while user, account and log-off
 * results are set on the main thread.
 */
package com.prinolix.heartbeat.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.netease.htprotect.HTProtect
import com.netease.htprotect.result.AntiCheatResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AdModel
import risk.RiskDetectRequest
import risk.TuringRiskService
import app.util.AesUtil
import com.prinolix.heartbeat.common.net.BaseResp
import com.prinolix.heartbeat.res.bean.AccountResult
import java.util.TreeMap

/**
 * Implementing Consumer<Disposable> lets the instance be passed straight to doOnSubscribe, which
 * hands each new subscription to accept.
 */
open class BaseViewModel<M : AdModel>(application: Application, mModel: M) :
    AndroidViewModel(application), DefaultLifecycleObserver, Consumer<Disposable> {
    /**
     * Holds the subscriptions added through accept; clearing disposes them and keeps the container
     * usable for later adds.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Each event holder is created lazily on first access, so a holder that is never read is never
     * built.
     */
    val finishEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val showToastEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val showDialogEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val navigateEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val toastEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val dismissEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val loadingEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    /**
     * Declared var, and every request method reads it at call time, so replacing it redirects
     * later calls to the new model.
     */
    var model: M = mModel
    val actionEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val stateData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val userData: MutableLiveData<Any> by lazy { MutableLiveData() }

    val cancelEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val retryEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val accountsData: MutableLiveData<List<AccountResult>> by lazy { MutableLiveData() }
    val splashData: MutableLiveData<String> by lazy { MutableLiveData() }
    val errorData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val nativeData: MutableLiveData<String> by lazy { MutableLiveData() }
    val interstitialData: MutableLiveData<String> by lazy { MutableLiveData() }
    val rewardData: MutableLiveData<BaseResp<String>> by lazy { MutableLiveData() }
    val bannerData: MutableLiveData<String> by lazy { MutableLiveData() }
    val logOffData: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**
     * Called by doOnSubscribe in loadUser and loadAccounts, so those subscriptions are disposed
     * when disposables is cleared.
     */
    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    // Anti-cheat token with a 3000 ms timeout
    suspend fun fetchAntiCheatToken(): AntiCheatResult = HTProtect.getToken(3000, AesUtil.decryptString(""))
    /**
     * Requests a device risk token for the application context; callers use only its deviceToken.
     */
    suspend fun fetchRiskDetectToken(): TuringRiskService = RiskDetectRequest.reqRiskDetectV2(getApplication())


    /**
     * Both tokens are fetched on IO, then work switches to Main so userData.value can be set
     * directly. loadingEvent fires when the stream is subscribed and dismissEvent fires after it
     * completes, fails or is disposed, so each loading signal is paired with a dismiss. Errors are
     * only printed.
     */
    fun loadUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // Any anti-cheat code other than OK yields an empty token rather than stopping the
                // request.
                val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else ""
                val riskDetectToken = riskDetectData.deviceToken
                model.getUser(antiCheatToken, riskDetectToken).doOnSubscribe(this@BaseViewModel).doOnSubscribe {
                    loadingEvent.call()
                }.doFinally {
                    dismissEvent.call()
                }.subscribe({
                    userData.value = it.detail
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    /**
     * Same token-then-request order as loadUser, except the response detail goes into
     * accountsData.
     */
    fun loadAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else ""
                val riskDetectToken = riskDetectData.deviceToken
                model.getAccounts(antiCheatToken, riskDetectToken).doOnSubscribe(this@BaseViewModel).doOnSubscribe {
                    loadingEvent.call()
                }.doFinally {
                    dismissEvent.call()
                }.subscribe({
                    accountsData.value = it.detail
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    fun reportEvent(event: String, extra: Map<String, Any?>) {
        val params = TreeMap<String, Any>()
        params["event"] = event
        params["extra"] = AesUtil.encryptString(GsonBuilder().disableHtmlEscaping().create().toJson(extra))
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else ""
            val riskDetectToken = riskDetectData.deviceToken

            // A successful response is ignored; only failures are printed.
            model.reportEvent(
                params,
                antiCheatToken,
                riskDetectToken
            ).subscribe({

            }, {
                it.printStackTrace()
            })

        }
    }

    /**
     * Routes the ad response to the LiveData named by style: for example, "native" puts the detail
     * into nativeData. A style outside the five listed is still requested, but its result is
     * dropped. postValue is used so the callback can run off the main thread.
     */
    fun requestAdByStyle(style: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else ""
            val riskDetectToken = riskDetectData.deviceToken

            model.requestAdByStyle(
                style,
                antiCheatToken,
                riskDetectToken
            ).subscribe({
                 when (style) {
                     "splash" -> {
                        splashData.postValue(it.detail)
                     }
                     "native" -> {
                        nativeData.postValue(it.detail)
                     }
                     "interstitial" -> {
                         interstitialData.postValue(it.detail)
                     }
                     // reward receives the whole response, not only its detail
                     "reward" -> {
                         rewardData.postValue(it)
                     }
                     "banner" -> {
                         bannerData.postValue(it.detail)
                     }
                 }
            }, {
                // Set for a failure of any style, so observers cannot tell which ad type failed
                // from this flag alone.
                errorData.postValue(true)
                it.printStackTrace()
            })

        }
    }

    /**
     * Switches to Main so logOffData.value can be set directly; the empty error handler leaves
     * logOffData unchanged when the call fails.
     */
    fun logOff() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else ""
                val riskDetectToken = riskDetectData.deviceToken
                model.logOff(antiCheatToken, riskDetectToken)
                    .subscribe({
                        logOffData.value = it.detail
                    }, { })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes only subscriptions that went through accept.
        disposables.clear()
    }

    /**
     * Lets the view model also act as a lifecycle observer, running the same clean-up as onCleared
     * when the observed owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onCleared()
    }

}
