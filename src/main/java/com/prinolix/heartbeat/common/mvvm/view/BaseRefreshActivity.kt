package com.prinolix.heartbeat.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A screen with a paged list: pull to refresh, scroll to load more, both through its view model. */
abstract class BaseRefreshActivity<DB : ViewDataBinding, VM : BaseRefreshViewModel<*, T>, T> : BaseMvvmActivity<DB, VM>() {
    /** The refresh layout and the list's adapter. */
    class RefreshConfig(val refresh: SmartRefreshLayout, val adapter: BaseQuickAdapter<*, *>)

    /** Read once the views exist (after initView). */
    abstract fun getRefreshConfig(): RefreshConfig

    override fun onPostInit() {
        super.onPostInit()
        bindRefresh(this, getRefreshConfig().refresh, getRefreshConfig().adapter, viewModel)
    }

    /** Shows the refresh header while a new first page loads. */
    fun reloadList() {
        getRefreshConfig().refresh.autoRefreshAnimationOnly()
    }
}

/** Wires a refresh layout and its list adapter to a paged view model, for the refresh screens and fragments. */
@Suppress("UNCHECKED_CAST")
internal fun <T> bindRefresh(owner: LifecycleOwner, refresh: SmartRefreshLayout, adapter: BaseQuickAdapter<*, *>, viewModel: BaseRefreshViewModel<*, T>) {
    val items = adapter as BaseQuickAdapter<T, *>
    refresh.setOnRefreshListener { viewModel.refresh() }
    refresh.setOnLoadMoreListener { viewModel.loadMore() }
    viewModel.refreshLiveData.observe(owner) {
        items.submitList(it)
        refresh.resetNoMoreData()
    }
    // Observers of nullable values: no more pages and a finished refresh arrive as null.
    viewModel.loadMoreData.observe(owner, Observer<List<T>?> {
        if (it == null) {
            refresh.finishLoadMoreWithNoMoreData()
        } else {
            items.addAll(it)
            refresh.finishLoadMore()
        }
    })
    viewModel.refreshFinishedEvent.observe(owner, Observer<Any?> { refresh.finishRefresh() })
}
