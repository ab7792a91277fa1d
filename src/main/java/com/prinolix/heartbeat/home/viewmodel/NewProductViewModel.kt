/*
 * Loads recommended goods for a refreshable list by offset, 20 per request, through
 * HomeModel.getGoods. Parameters go in a TreeMap, so keys come out in sorted order. refresh starts
 * at offset 0, and loadMore carries on from page and from the list_id of the last response.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import android.text.TextUtils
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import model.HomeModel
import java.util.TreeMap

class NewProductViewModel(application: Application, model: HomeModel) :
    BaseRefreshViewModel<HomeModel, Any>(application, model) {
    /**
     * Counts pages loaded. The offset sent is page * 20.
     */
    private var page = 0
    private var listId = ""
    override fun refresh() {
        page = 0
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["offset"] = page
        map["channel_type"] = 1
        map["limit"] = 20
        model.getGoods(map)
            .doFinally {
                super.refresh()
            }.subscribe({
                if (it.goods_basic_detail_response.total == 0) {
                    showDialogEvent.call()
                    return@subscribe
                }
                dismissEvent.call()
                // The list_id is kept so loadMore can send it with the next request.
                listId = it.goods_basic_detail_response.list_id
                page++
                refreshLiveData.postValue(it.goods_basic_detail_response.list)
            }, {
                navigateEvent.call()
            })

    }

    override fun loadMore() {
        val map = TreeMap<String, Any>()
        // list_id is left out while none has been received, for example before the first refresh
        // succeeds.
        if (!TextUtils.isEmpty(listId)) {
            map["list_id"] = listId
        }
        // After one successful refresh page is 1, so this sends offset 20, then 40, and so on.
        map["offset"] = page * 20
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["limit"] = 20
        map["channel_type"] = 1
        model.getGoods(map)
            .subscribe({
                page++
                listId = it.goods_basic_detail_response.list_id
                loadMoreData.value = it.goods_basic_detail_response.list
            }, {
                loadMoreData.call()
            })
    }
}
