/*
 * Shows InvitedUser items from FriendViewModel in a refreshable list. initView creates
 * FriendAdapter and attaches it to the RecyclerView, getRefreshConfig hands that adapter with the
 * refresh layout to BaseRefreshActivity, and initData starts the first load by calling refresh
 * with no parameters. Unlike the cash record screen, no routed value is needed before loading.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityFriendBinding
import com.prinolix.heartbeat.res.bean.InvitedUser
import com.prinolix.heartbeat.view.adapter.FriendAdapter
import com.prinolix.heartbeat.viewmodel.FriendViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar

class FriendActivity : BaseRefreshActivity<ActivityFriendBinding, FriendViewModel, InvitedUser>() {

    /**
     * Reading this before initView assigns it, for example through getRefreshConfig, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FriendAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_friend
    }

    override fun getViewModelClass(): Class<FriendViewModel> {
        return FriendViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getLoadingView(): View? {
        // The refresh layout serves as both the loading view and the refresh target.
        return binding.refresh
    }

    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        return BaseRefreshActivity.RefreshConfig(binding.refresh, mAdapter)
    }

    override fun initView() {
        super.initView()
        this.mAdapter = FriendAdapter()
        // With nested scrolling disabled, the list does not dispatch nested scroll events to its
        // parent views.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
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
