/*
 * Pages through the list of invited users for a refresh-and-load-more screen: refresh() starts
 * over at page 1 and loadMore() asks for the next page. Both get an anti-cheat token and a device
 * token on the IO dispatcher, then call model.getInvitedUsers on the Main dispatcher. pageIndex,
 * shared by both, moves ahead on each successful reply, and refreshCount lets loadMore drop
 * replies from before the latest refresh.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.res.bean.InvitedUser
import com.prinolix.heartbeat.res.bean.Pagination
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi

class FriendViewModel(
    application: Application,
    model: WithdrawalApi
) : BaseRefreshViewModel<WithdrawalApi, InvitedUser>(application, model) {

    /**
     * The next page to request. refresh() resets it to 1, and a successful reply from either
     * method moves it ahead.
     */
    private var pageIndex = 1

    /** Counts refreshes; a page asked for before the latest refresh is dropped when it answers. */
    private var refreshCount = 0

    override fun loadMore() {
        val params = TreeMap<String, Any>()
        params["pagination"] = Pagination(pageIndex)
        // Taken before the coroutine starts, so both callbacks compare it against the refreshCount
        // current when the reply arrives.
        val count = refreshCount
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            var antiCheatToken = ""
            // When the anti-cheat call does not return 200, the request still goes out with an
            // empty anti-cheat token.
            if (antiCheatResult.code == AntiCheatResult.OK){
                antiCheatToken = antiCheatResult.token
            }
            //设备风控
            val riskDetectData = fetchRiskDetectToken()
            val deviceToken = riskDetectData.deviceToken
            withContext(Dispatchers.Main){
                model.getInvitedUsers(params,antiCheatToken,deviceToken)
                    .subscribe({
                        if (count != refreshCount) return@subscribe
                        pageIndex++
                        loadMoreData.value = it.detail.list
                        // With pageCount 3, the reply for page 3 raises pageIndex to 4, so
                        // loadMoreData.call() fires after the list is posted.
                        if (pageIndex > it.detail.pageCount) {
                            loadMoreData.call()
                        }
                    }, {
                        if (count != refreshCount) return@subscribe
                        // pageIndex is not changed on error, so the next loadMore asks for the
                        // same page again.
                        loadMoreData.call()
                    })
            }
        }
    }

    override fun refresh() {
        pageIndex = 1
        // Raising the counter makes any loadMore still in flight drop its reply.
        refreshCount++
        val params = TreeMap<String, Any>()
        params["pagination"] = Pagination(pageIndex)
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            var antiCheatToken = ""
            if (antiCheatResult.code == AntiCheatResult.OK){
                antiCheatToken = antiCheatResult.token
            }
            //设备风控
            val riskDetectData = fetchRiskDetectToken()
            val deviceToken = riskDetectData.deviceToken
            withContext(Dispatchers.Main){
                model.getInvitedUsers(params,antiCheatToken,deviceToken)
                    .doFinally {
                        // Runs super.refresh() when the request ends, whether it succeeded or
                        // failed.
                        super.refresh()
                    }
                    .subscribe({
                        showDialogEvent.call()
                        if (it.detail.total == 0) {
                            showDialogEvent.call()
                            return@subscribe
                        }
                        dismissEvent.call()

                        // After page 1 arrives, pageIndex becomes 2, which the next loadMore
                        // requests.
                        pageIndex++
                        refreshLiveData.postValue(it.detail.list)
                    }, {
                        navigateEvent.call()
                    })
            }
        }
    }
}
