/*
 * Loads the list of welfare configurations for the screen. Tokens are fetched on an IO coroutine
 * in viewModelScope, and then the request is started on the main thread with loading and dismiss
 * events around it. detailLiveData receives the list on success and null on failure, so a failed
 * load differs from an empty list.
 */
package com.prinolix.heartbeat.welfare.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.RewardResult
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.netease.htprotect.result.AntiCheatResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import risk.TuringRiskService
import repository.WelfareRepository

class WelfareViewModel(application: Application, model: WelfareRepository) :
    BaseViewModel<WelfareRepository>(application, model) {

    val detailLiveData : MutableLiveData<List<WelfareConfig>?> by lazy {
        MutableLiveData<List<WelfareConfig>?>()
    }
    val stateLiveData : MutableLiveData<RewardResult> by lazy {
        MutableLiveData<RewardResult>()
    }



    fun loadWelfareDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()


            // The subscription is started on the main thread, so the doOnSubscribe loading hook
            // fires there.
            withContext(Dispatchers.Main) {
                requestWelfareDetail(antiCheatResult,riskDetectData)
            }
        }
    }

    // code 200 is AntiCheatResult.OK
    private fun requestWelfareDetail(antiCheatResult: AntiCheatResult, riskDetectData: TuringRiskService) {
        // An empty token replaces the anti-cheat token when its code is not OK, and the device
        // token is passed as is.
        model.getWelfareDetail(if(antiCheatResult.code == AntiCheatResult.OK) {
            antiCheatResult.token
        }else {
            ""
        }, riskDetectData.deviceToken)
            .doOnSubscribe {
                loadingEvent.call()
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the dismiss event fires in
                // each case.
                dismissEvent.call()
            }
            .subscribe(
                { response ->
                    detailLiveData.value = response.detail
                },
                { throwable ->
                    detailLiveData.value = null
                    throwable.printStackTrace()
                }

            )
    }

}
