/*
 * Loads recommended goods for one category by offset, 20 per request, through HomeModel.getGoods.
 * The category comes from setCatId and goes with both refresh and loadMore. refresh starts at
 * offset 0, and loadMore goes on from page and the last list_id.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import android.text.TextUtils
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import model.HomeModel
import java.util.TreeMap

class TabViewModel(application: Application, model: HomeModel) :
    BaseRefreshViewModel<HomeModel, Any>(application, model) {
    private var page = 1
    private var listId = ""
    /**
     * Stays 0 until setCatId is called, and is always sent as cat_id.
     */
    private var catId: Long = 0
    fun setCatId(catId:Long){
        this.catId = catId
    }
    override fun refresh() {
        // refresh counts from 0 here, although the field starts at 1.
        page = 0
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["offset"] = page
        map["cat_id"] = catId
        map["channel_type"] = 4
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
                listId = it.goods_basic_detail_response.list_id
                // After success page becomes 1, so the first loadMore sends offset 20.
                page++
                refreshLiveData.postValue(it.goods_basic_detail_response.list)
            }, {
                navigateEvent.call()
            })
    }

    override fun loadMore() {
        val map = TreeMap<String, Any>()
        // list_id is sent only once a response has supplied one.
        if (!TextUtils.isEmpty(listId)) {
            map["list_id"] = listId
        }
        map["cat_id"] = catId
        map["offset"] = page * 20
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["limit"] = 20
        map["channel_type"] = 4
        model.getGoods(map)
            .subscribe({
                // Page and list_id change only when a response succeeds, so a failure repeats the
                // same offset next time.
                page++
                listId = it.goods_basic_detail_response.list_id
                loadMoreData.value = it.goods_basic_detail_response.list
            }, {
                loadMoreData.call()
            })
    }
}
