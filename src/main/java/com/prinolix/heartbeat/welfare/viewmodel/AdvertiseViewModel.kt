package com.prinolix.heartbeat.welfare.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.RewardResult
import repository.WelfareRepository

/**
 * Only the notice and message LiveData have getters; each is created on first access through by
 * lazy.
 */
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



}
