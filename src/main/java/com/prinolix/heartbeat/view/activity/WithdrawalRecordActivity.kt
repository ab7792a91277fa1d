/*
 * Shows the list of withdrawal records. The activity puts a WithdrawalRecordAdapter on a vertical
 * RecyclerView and hands that adapter, together with the refresh view, to the base class through
 * getRefreshConfig. Loading starts with viewModel.refresh(), and the withdrawal button passes its
 * click to the view model as an event.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalRecordBinding
import com.prinolix.heartbeat.res.bean.WithdrawalRecord
import com.prinolix.heartbeat.view.adapter.WithdrawalRecordAdapter
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.prinolix.heartbeat.viewmodel.WithdrawalRecordViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 提现记录页
 */
class WithdrawalRecordActivity : BaseRefreshActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel, WithdrawalRecord>() {

    /**
     * The same instance is attached to the RecyclerView and passed in the RefreshConfig, so both
     * work on one list of WithdrawalRecord rows.
     */
    lateinit var mAdapter: WithdrawalRecordAdapter

    override fun initListener() {
        super.initListener()
        binding.btnWithdrawal.setOnClickListener {
            // The click carries no data; the activity only signals the view model, and whatever
            // observes actionEvent decides what happens next.
            viewModel.actionEvent.call()
        }
    }

    /**
     * getRefreshConfig reads mAdapter, so it has to run after this method has assigned it, or
     * the lateinit access throws.
     */
    override fun initView() {
        super.initView()
        mAdapter = WithdrawalRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun observeViewModel() {
    }

    override fun loadData() {
        // The first load reuses the view model's refresh call rather than a separate entry point.
        viewModel.refresh()
    }

    override fun getImmersionBar(): ImmersionBar? {
        // Keeps the base bar settings and adds binding.titleBar as the title bar; if the base
        // returns null, null is passed through and no bar is set up.
        return super.getImmersionBar()?.titleBar(binding.titleBar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun getViewModelClass(): Class<WithdrawalRecordViewModel> {
        return WithdrawalRecordViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getLoadingView(): View {
        // The refresh container is also the view the base class gets as its loading view.
        return binding.refresh
    }

    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        // Builds a new config on each call, pairing the refresh view with the adapter assigned in
        // initView.
        return BaseRefreshActivity.RefreshConfig(binding.refresh, mAdapter)
    }
}
