/*
 * Pages through live listings from HomeModel.getLives for a refreshable list, 20 items per page.
 * Each request is a LiveRequest turned into JSON by Gson and wrapped in a DoukeRequest. refresh
 * restarts at page 1 and loadMore goes on from the shared page counter.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.res.bean.DoukeRequest
import com.prinolix.heartbeat.res.bean.LiveBean
import com.prinolix.heartbeat.res.bean.LiveRequest
import com.google.gson.Gson
import model.HomeModel

class DoujinViewModel(application: Application, model: HomeModel) :
    BaseRefreshViewModel<HomeModel, LiveBean>(application, model) {

    /**
     * Holds the next page to request, and moves on only after a successful response.
     */
    private var page = 1

    override fun loadMore() {
        val requestBean = LiveRequest(page, 20)
        val gson = Gson()
        val json = gson.toJson(requestBean)
        model.getLives(DoukeRequest(json))
            .subscribe({
                // After refresh succeeds this is 2, so the first loadMore asks for page 2.
                page++
                loadMoreData.value = it.data.live_infos
            }, {
                // On failure no list is delivered and page stays put, so a retry asks for the same
                // page.
                loadMoreData.call()
            })

    }

    override fun refresh() {
        page = 1
        val requestBean = LiveRequest(page, 20)
        val gson = Gson()
        val json = gson.toJson(requestBean)
        model.getLives(DoukeRequest(json))
            .doFinally {
                // Runs the base refresh once the request ends, on success or on error.
                super.refresh()
            }.subscribe({
                showDialogEvent.call()
                // An empty result returns before page++ and before posting, so the list is left as
                // it was.
                if (it.data.total == 0) {
                    showDialogEvent.call()
                    return@subscribe
                }
                dismissEvent.call()
                page++
                refreshLiveData.postValue(it.data.live_infos)
            }, {
                navigateEvent.call()
            })
    }

}
