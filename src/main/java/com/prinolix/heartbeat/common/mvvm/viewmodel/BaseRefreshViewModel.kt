package com.prinolix.heartbeat.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import repository.AdModel

/**
 * A view model of a paged list: [refresh] loads the first page into [refreshLiveData], [loadMore]
 * the next into [loadMoreData] (null there means no more pages). Subclasses call super.refresh()
 * when their first-page request ends, which ends the screen's pull-to-refresh.
 */
abstract class BaseRefreshViewModel<M : AdModel, T>(application: Application, model: M) :
    BaseViewModel<M>(application, model) {
    val refreshLiveData: MutableLiveData<List<T>> by lazy { MutableLiveData() }
    val loadMoreData: SingleLiveEvent<List<T>> by lazy { SingleLiveEvent() }
    val refreshFinishedEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

    open fun refresh() {
        refreshFinishedEvent.postValue(null)
    }

    abstract fun loadMore()
}
