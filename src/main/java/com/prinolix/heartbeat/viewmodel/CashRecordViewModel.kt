/*
 * Loads paged withdrawal records: refresh requests page 1 and loadMore requests the pages after
 * it, both filtered by the type set through updateBookId. Each request first obtains an anti-cheat
 * token and a device risk token on the IO dispatcher, then switches to Main to call the model and
 * subscribe. pageNumber and refreshCount are shared by both paths. Refresh resets the page and
 * bumps the counter so that loadMore answers begun earlier are ignored.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.res.bean.Pagination
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi

class CashRecordViewModel(application: Application, model: WithdrawalApi) :
    BaseRefreshViewModel<WithdrawalApi, Any>(application, model) {
    /**
     * Next page to request; it advances only after a successful answer.
     */
    private var pageNumber = 1
    /**
     * Sent as "type" and read when arg is built, so changing it affects only later requests.
     */
    private var bookId = ""

    /** Counts refreshes; a page asked for before the latest refresh is dropped when it answers. */
    private var refreshCount = 0
    val recordsLiveData = lazy { MutableLiveData<Any>() }

    override fun loadMore() {
        val arg = TreeMap<String, Any>()
        arg["pagination"] = Pagination(pageNumber)
        arg["type"] = bookId
        // Snapshot taken before the async work; both callbacks compare it with the current count.
        val count = refreshCount
        viewModelScope.launch(Dispatchers.IO) {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // The anti-cheat token is only sent when the check succeeded
                model.fetchRecords(
                    params = arg,
                    antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "",
                    deviceToken = riskDetectData.deviceToken
                )
                    .doOnSubscribe(this@CashRecordViewModel)
                    .subscribe({
                        if (count != refreshCount) return@subscribe
                        pageNumber++
                        loadMoreData.value = it.detail.list
                        // For example, with pageCount 3, a success on page 3 moves pageNumber to
                        // 4, and since 4 > 3 the extra call() follows the list.
                        if (pageNumber > it.detail.pageCount) {
                            loadMoreData.call()
                        }
                    }, {
                        // On error pageNumber is left unchanged, so the next loadMore asks for the
                        // same page again.
                        if (count != refreshCount) return@subscribe
                        loadMoreData.call()
                    })
            }
        }
    }

    override fun refresh() {
        // Reset before building arg so the request asks for page 1. A success moves it to 2 for
        // loadMore.
        pageNumber = 1
        // Only loadMore checks this counter; the answer to this refresh is always handled.
        refreshCount++
        val arg = TreeMap<String, Any>()
        arg["pagination"] = Pagination(pageNumber)
        arg["type"] = bookId
        viewModelScope.launch(Dispatchers.IO) {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // The anti-cheat token is only sent when the check succeeded
                model.fetchRecords(
                    params = arg,
                    antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "",
                    deviceToken = riskDetectData.deviceToken
                )
                    .doFinally { super.refresh() }
                    .doOnSubscribe(this@CashRecordViewModel)
                    .subscribe({
                        // With no records, the list is not posted and pageNumber stays 1.
                        if (it.detail.total == 0) {
                            showDialogEvent.call()
                        } else {
                            dismissEvent.call()
                            pageNumber++
                            refreshLiveData.postValue(it.detail.list)
                        }
                    }, {
                        // Any failure, including a token or network error surfaced by the model,
                        // fires the navigation event.
                        navigateEvent.call()
                    })
            }
        }
    }

    /**
     * Does not reload; a refresh must follow for the new type to be requested from page 1.
     */
    fun updateBookId(bookId: String) {
        this.bookId = bookId
    }

}
