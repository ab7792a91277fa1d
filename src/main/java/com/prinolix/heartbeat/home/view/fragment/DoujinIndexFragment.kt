/*
 * Shows live entries in a two-column grid, refreshed through BaseRefreshFragment.
 * createRefreshParams hands the base class the refresh layout and this adapter as the refresh
 * target, initData starts the first load with viewModel.refresh(), and tapping an item opens a
 * live shop route that carries the tapped LiveBean.
 */
package com.prinolix.heartbeat.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.FragmentDoujinBinding
import com.prinolix.heartbeat.home.view.adapter.LiveAdapter
import com.prinolix.heartbeat.home.viewmodel.DoujinViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.LiveBean
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class DoujinIndexFragment : BaseRefreshFragment<FragmentDoujinBinding, DoujinViewModel, LiveBean>() {

    /**
     * Lazy, so createRefreshParams, initListener and initView all share one adapter instance,
     * whichever of them runs first.
     */
    val adapter: LiveAdapter by lazy {
        LiveAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_doujin

    override fun getViewModelClass(): Class<*> = DoujinViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        LuMaoViewModelFactory.getInstance(mApplication)

    override fun createRefreshParams(): RefreshParams =
        RefreshParams(binding!!.refreshLayout, adapter as BaseQuickAdapter<LiveBean, RecyclerView.ViewHolder>)

    override fun initListener() {
        super.initListener()
        // The position indexes adapter.items directly, and the bean itself is passed under
        // "liveShop".
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinLiveShop").withObject("liveShop", adapter.items[position]).navigation(this)
        }
    }

    override fun initView() {
        // Pads contentFrame by the status bar height so the list starts below it.
        ImmersionBar.setTitleBar(mActivity, binding?.contentFrame)
        binding?.run {
            listView.layoutManager = GridLayoutManager(mActivity, 2)
            listView.addItemDecoration(GridDividerItemDecoration(16, 1))
            listView.adapter = adapter
        }
    }

    override fun initData() {
        viewModel.refresh()
    }

    override fun onRetry() {}

    override fun getLoadingView(): View? = binding?.refreshLayout

}
