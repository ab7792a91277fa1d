package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.UpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi
import toast.ToastUtils
import java.util.TreeMap

class MineViewModel(application: Application, model: WithdrawalApi) : BaseViewModel<WithdrawalApi>(application, model) {
    /**
     * Each LiveData is created on first access.
     */
    val resultData: MutableLiveData<Any?> by lazy {
        MutableLiveData()
    }
    val updateData: MutableLiveData<Any?> by lazy {
        MutableLiveData()
    }
    val loadingData: MutableLiveData<Any?> by lazy {
        MutableLiveData()
    }
    val successData: MutableLiveData<Any?> by lazy {
        MutableLiveData()
    }

    fun update(updateRequest: UpdateRequest) {
        model.updateInfo(updateRequest)
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe({
                updateData.setValue(it.detail)
            }, {
                // Failures are only printed, so no LiveData is set, while doFinally still
                // dismisses the loading state.
                it.printStackTrace()
            })
    }

    fun verify() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetectToken()
            // Switch to Main before subscribing so the doOnSubscribe loading event fires on the
            // main thread.
            withContext(Dispatchers.Main) {
                // A non-200 anti-cheat result still sends the request, but with an empty token,
                // while the device token is passed as returned.
                val token = if (antiCheatResult.code == 200){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = turingRiskService.deviceToken
                model.submitRisk(token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .doOnNext {
                        errorMessage.setValue(it.detail)
                    }
                    .flatMap {
                        model.submitRiskSecondary(token, deviceToken)
                    }
                    .subscribe({
                        riskMessage.setValue(it.detail)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

    }

    fun submitPayee(provider : String, payee_name : String, payee_account : String) {
        // TreeMap iterates by sorted key, so these go out as payee_account, payee_name, provider
        // whatever the insertion order.
        val params = TreeMap<String?, String?>()
        params["provider"] = provider
        params["payee_name"] = payee_name
        params["payee_account"] = payee_account
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == 200){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = turingRiskService.deviceToken
                model.postPayee(params, token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        // successData is set only on success, and the toast shows the server's
                        // message.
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
            val turingRiskService = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == 200){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = turingRiskService.deviceToken
                model.submitSplashRisk(token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        detailData.setValue(it.detail)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

    }


    fun submitWithdraw(amount : String, provider : String) {
        // Sorted keys put amount before provider.
        val params = TreeMap<String?, String?>()
        params["amount"] = amount
        params["provider"] = provider
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == 200){
                    antiCheatResult.token
                }else{
                    ""
                }
                val deviceToken = turingRiskService.deviceToken
                model.postWithdraw(params, token, deviceToken)
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { dismissEvent.call() }
                    .subscribe({
                        // On withdraw success loadingData gets true, despite its name, before the
                        // server message is toasted.
                        loadingData.setValue(true)
                        ToastUtils.show(it.message)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

}
