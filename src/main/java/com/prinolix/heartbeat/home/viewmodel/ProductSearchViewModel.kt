package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import model.HomeModel
import java.util.TreeMap

/**
 * Searches goods by page through HomeModel.getGoods, with an optional keyword and category id, 20
 * per page. Set these with setKeyword and setOptId, then call refresh. The setters don't reload
 * anything. refresh starts at page 1, and loadMore sends the next page with the list_id of the
 * last response.
 */
class ProductSearchViewModel(application: Application, model: HomeModel) :
    BaseRefreshViewModel<HomeModel, Any>(application, model) {
    private var page = 1
    private  var listId = ""
    private var keyword = ""
    // -1 means no category filter
    private var optId = -1

    /**
     * The new keyword is only used from the next refresh or loadMore.
     */
    fun setKeyword(keyword: String){
        this.keyword = keyword
    }

    fun setOptId(optId: Int) {
        this.optId = optId
    }

    override fun refresh() {
        page = 1
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.search"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["page"] = page
        map["page_size"] = 20
        map["with_coupon"] = true
        // A blank keyword, including one of only spaces, leaves out the keyword parameter.
        if (!keyword.isBlank()){
            map["keyword"] = keyword
        }
        if (optId != -1) {
            map["opt_id"] = optId
        }
        model.getGoods(map)
            .doFinally {
                super.refresh()
            }.subscribe({
                // The empty check uses total_count. If it is zero, page and listId stay as they
                // were.
                if (it.goods_search_response.total_count == 0) {
                    showDialogEvent.call()
                    return@subscribe
                }
                dismissEvent.call()
                listId = it.goods_search_response.list_id
                // After a successful refresh page is 2, so the next loadMore asks for page 2.
                page++
                refreshLiveData.postValue(it.goods_search_response.goods_list)
            }, {
                navigateEvent.call()
            })
    }

    override fun loadMore() {
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.search"
        map["pid"] = "PDD_PID_PLACEHOLDER"
        map["page"] = page
        // Unlike the offset-based view models, this always sends list_id, even while it is still
        // empty.
        map["list_id"] = listId
        map["page_size"] = 20
        map["with_coupon"] = true
        if (!keyword.isBlank()){
            map["keyword"] = keyword
        }
        if (optId != -1) {
            map["opt_id"] = optId
        }
        model.getGoods(map)
            .subscribe({
                // Page only moves on after success, so a failed loadMore retries the same page.
                page++
                listId = it.goods_search_response.list_id
                loadMoreData.value = it.goods_search_response.goods_list
            }, {
                loadMoreData.call()
            })


    }
}
