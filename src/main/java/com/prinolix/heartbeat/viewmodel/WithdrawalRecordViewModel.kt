/*
 * Pages through withdrawal records. refresh starts again from page 1, and loadMore requests
 * whatever page pageIndex holds. Each request first gets an anti-cheat token and a risk-detection
 * device token on an IO coroutine. It then switches to the main thread and calls
 * getWithdrawalRecords with a TreeMap holding a Pagination. refresh advances pageIndex only on a
 * non-empty result, while loadMore advances it on every successful page.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.res.bean.Pagination
import com.prinolix.heartbeat.res.bean.WithdrawalRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi
import java.util.TreeMap

class WithdrawalRecordViewModel(application: Application, model: WithdrawalApi) :
    BaseRefreshViewModel<WithdrawalApi, WithdrawalRecord>(application, model) {

    /**
     * Next page to request. Example: after refresh loads page 1 it becomes 2, so loadMore asks for
     * page 2.
     */
    var pageIndex = 1
    override fun refresh() {
        pageIndex = 1
        var params = TreeMap<String, Any>()
        // Built before the coroutine starts, so it captures pageIndex as it is now, which is 1
        // here.
        var pagination = Pagination(pageIndex)
        params.put("pagination", pagination)
        // The two token fetches run one after the other on the IO dispatcher, and no request is
        // sent until both return.
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            // 在主线程更新UI
            withContext(Dispatchers.Main) {
                // 处理结果并更新UI
                var antiCheatToken = ""
                // Any code other than 200 sends an empty anti-cheat token; the device token is
                // always passed as returned.
                if (antiCheatResult.code == AntiCheatResult.OK) {
                    antiCheatToken = antiCheatResult.token
                }
                val deviceToken = riskDetectData.deviceToken
                // doFinally calls the base refresh once the request ends, whether it succeeded or
                // failed.
                model.getWithdrawalRecords(params, antiCheatToken, deviceToken)
                    .doFinally { super.refresh() }
                    .subscribe(
                        {
                            showDialogEvent.call()
                            // A total of 0 leaves pageIndex at 1 and posts no list.
                            if (it.detail.total == 0) { //数量为0
                                showDialogEvent.call()
                            } else {
                                dismissEvent.call()
                                // pageIndex moves to 2, so a following loadMore requests the
                                // second page.
                                pageIndex++
                                //开始刷新列表
                                refreshLiveData.postValue(it.detail.list)
                            }

                        },
                        {
                            // On failure only navigateEvent fires. pageIndex and the list stay as
                            // they were.
                            navigateEvent.call()
                        })
            }
        }
    }
    override fun loadMore() {
        // Uses pageIndex as it stands, which is the page after the last one delivered.
        var params = TreeMap<String, Any>()
        var pagination = Pagination(pageIndex)
        params.put("pagination", pagination)
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            // 在主线程更新UI
            withContext(Dispatchers.Main) {
                // 处理结果并更新UI
                var antiCheatToken = ""
                if (antiCheatResult.code == AntiCheatResult.OK) {
                    antiCheatToken = antiCheatResult.token
                }
                val deviceToken = riskDetectData.deviceToken
                model.getWithdrawalRecords(params, antiCheatToken, deviceToken)
                    .subscribe(
                        {
                            // Incremented before the check below, so it now names the page that
                            // would be requested next.
                            pageIndex++
                            //开始刷新列表
                            loadMoreData.setValue(it.detail.list)
                            // Example: with pageCount 3, loading page 3 makes pageIndex 4, and
                            // since 4 > 3 loadMoreData.call() fires as well.
                            if (pageIndex > it.detail.pageCount) {
                                loadMoreData.call()
                            }
                        },
                        {
                            // pageIndex is not advanced on failure, so the next loadMore requests
                            // the same page again.
                            loadMoreData.call()
                        })
            }
        }
    }
}
