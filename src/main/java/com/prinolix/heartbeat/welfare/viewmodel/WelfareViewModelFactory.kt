/*
 * Builds the welfare and advertise view models from one process-wide factory instance, giving each
 * its own new WelfareRepository.
 */
package com.prinolix.heartbeat.welfare.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.WelfareRepository

class WelfareViewModelFactory(private val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    companion object {
        @Volatile private var instance: WelfareViewModelFactory? = null

        /**
         * Double-checked locking on the volatile field creates the factory once, and later calls
         * return it even when they pass a different Application.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance ?: WelfareViewModelFactory(application).also { instance = it }
            }
    }

    @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes, so create(ViewModel::class.java) returns a
            // WelfareViewModel because this branch is checked first.
            modelClass.isAssignableFrom(WelfareViewModel::class.java) ->
                WelfareViewModel(application, WelfareRepository(application)) as T
            modelClass.isAssignableFrom(AdvertiseViewModel::class.java) ->
                AdvertiseViewModel(application, WelfareRepository(application)) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
