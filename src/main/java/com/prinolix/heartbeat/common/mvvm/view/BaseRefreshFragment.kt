package com.prinolix.heartbeat.common.mvvm.view

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A page with a paged list: pull to refresh, scroll to load more, both through its view model. */
abstract class BaseRefreshFragment<DB : ViewDataBinding, VM : BaseRefreshViewModel<*, T>, T> : BaseMvvmFragment<DB, VM>() {
    /** The refresh layout and the list's adapter. */
    class RefreshParams(val refresh: SmartRefreshLayout, val adapter: BaseQuickAdapter<*, *>)

    /** Read once the views exist (after initView). */
    abstract fun createRefreshParams(): RefreshParams

    override fun onPostInit() {
        val params = createRefreshParams()
        bindRefresh(viewLifecycleOwner, params.refresh, params.adapter, viewModel)
    }
}
