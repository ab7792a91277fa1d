/*
 * Asks the server to grant an activity's reward for a shown reward ad, after gathering anti-cheat
 * and risk-detection tokens on an IO coroutine. On success the response detail is posted to
 * messageLiveData, and on failure the error message is posted to noticeLiveData, so observers get
 * the outcome from those two fields.
 */
package com.prinolix.heartbeat.welfare.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.RewardResult
import com.netease.htprotect.result.AntiCheatResult
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.HomeModel
import repository.WelfareRepository

class AdvertiseViewModel(application: Application, model: WelfareRepository) :
    BaseViewModel<WelfareRepository>(application, model) {
    private val stateLiveData : MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }
    val messageLiveData : MutableLiveData<RewardResult> by lazy {
        MutableLiveData<RewardResult>()
    }
    val noticeLiveData : MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    /** Has the server grant activityId's reward for the reward ad shown as displayId. */
    fun grantReward(activityId: String, displayId: String) {
        // TreeMap keeps its keys sorted, so the parameters iterate as activity_id then display_id.
        val params = TreeMap<String, Any>(mapOf("activity_id" to activityId, "display_id" to displayId))
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            // The anti-cheat token is sent only when its code is OK and an empty one otherwise;
            // results use postValue because this block runs on an IO thread.
            HomeModel(getApplication()).grantReward(params, if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "", riskDetectData.deviceToken)
                .subscribe({ messageLiveData.postValue(it.detail) }, { noticeLiveData.postValue(it.message ?: "") })
        }
    }
}
