/*
 * Lists cash records for one book id in a refreshable RecyclerView. The router fills bookId,
 * initView creates CashRecordAdapter, and getRefreshConfig hands that adapter together with
 * refreshLayout to BaseRefreshActivity. initData then passes bookId to
 * CashRecordViewModel.updateBookId before calling refresh, so the first load already uses that id.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityCashRecordBinding
import com.prinolix.heartbeat.view.adapter.CashRecordAdapter
import com.prinolix.heartbeat.viewmodel.CashRecordViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar

class CashRecordActivity : BaseRefreshActivity<ActivityCashRecordBinding, CashRecordViewModel, Any>() {

    /**
     * Reading this before initView assigns it, for example through getRefreshConfig, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CashRecordAdapter

    /**
     * Keeps its default unless the router injects a value, and it reaches the view model only in
     * initData, so later changes are not passed on by this class.
     */
    var bookId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_record
    }

    override fun getViewModelClass(): Class<CashRecordViewModel> {
        return CashRecordViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getLoadingView(): View? {
        // The same refresh layout serves as both the loading view and the refresh target.
        return binding.refreshLayout
    }

    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        return BaseRefreshActivity.RefreshConfig(binding.refreshLayout, mAdapter)
    }

    override fun initView() {
        super.initView()
        this.mAdapter = CashRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // The id is set before refresh so the request is built with it rather than with the view
        // model's earlier value.
        this.viewModel.updateBookId(bookId)
        this.viewModel.refresh()
    }

    override fun initListener() {
        super.initListener()
        binding.back.setOnClickListener { onBackClick(it) }
    }

    override fun observeViewModel() {

    }

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.titleBar(binding.titleBar)
    }

    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

}
