/*
 * Wallet screen view model: refresh fetches account details into detailLiveData and posts a fixed
 * list of five labels as the refreshed page. loadMore does nothing.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import repository.WithdrawalApi

class WalletPersonViewModel(application: Application, model: WithdrawalApi) :
    BaseRefreshViewModel<WithdrawalApi, String>(application, model) {

    val detailLiveData by lazy { MutableLiveData<Any>() }
    private val extraLiveData by lazy { MutableLiveData<Any>() }
    var pageIndex = 1
    override fun refresh() {
        pageIndex = 1
        // Errors from the account request are only printed, so detailLiveData keeps its previous
        // value.
        model.accounts
            .subscribe({ accounts -> detailLiveData.setValue(accounts.detail) }, Throwable::printStackTrace)
        val list =ArrayList<String>()
        list.add("兴趣爱好族长");
        list.add("现代红娘");
        list.add("推店达人");
        list.add("探店达人");
        list.add("活动小组");
        // The list is posted whatever the account request's outcome, so the labels appear even if
        // the account request fails.
        refreshLiveData.postValue(list)
    }
    override fun loadMore() {

    }
}
