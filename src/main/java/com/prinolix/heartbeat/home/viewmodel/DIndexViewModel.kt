/*
 * Passes HomeModel to the base view model and makes no requests of its own.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import model.HomeModel

class DIndexViewModel(application: Application, model: HomeModel) :
    BaseViewModel<HomeModel>(application, model) {
    /**
     * This is a Lazy, so callers read liveData.value, which builds the MutableLiveData on first
     * access.
     */
    val liveData = lazy { MutableLiveData<Any>() }

}
