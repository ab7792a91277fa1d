package com.prinolix.heartbeat.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import repository.AdModel

/**
 * The main screen's ads: a slot is asked for by style, asked for again every 30 s once refreshing
 * has started, and the ad's events are reported.
 */
class MainViewModel(application: Application, model: AdModel) : BaseViewModel<AdModel>(application, model) {
    private val styles = LinkedHashSet<String>()
    private val handler = Handler(Looper.getMainLooper())
    private val refresh: Runnable = Runnable {
        styles.forEach(::requestAdByStyle)
        refreshAds()
    }

    /** The banner slot, encrypted as AesUtil.parseAdResult reads it. */
    val adData: LiveData<String> get() = bannerData

    fun loadAd(style: String) {
        styles += style
        requestAdByStyle(style)
    }

    fun refreshAds() {
        handler.removeCallbacks(refresh)
        handler.postDelayed(refresh, REFRESH_MS)
    }

    fun report(event: String, params: Map<String, Any?>) = reportEvent(event, params)

    override fun onCleared() {
        handler.removeCallbacks(refresh)
        super.onCleared()
    }

    companion object {
        const val REFRESH_MS = 30_000L
    }
}
