/*
 * Shows a fixed row of category tabs above a pager of product-search pages, with a search bar that
 * opens its own route. initData calls initTabs, which looks up each tab name's catId in
 * createTabItems, builds one routed fragment per name and gives the list to ViewPagerAdapter.
 * TabLayoutMediator then labels each tab by position from the same name list, so page order and
 * tab labels stay aligned. No loading view or retry behaviour is supplied.
 */
package com.prinolix.heartbeat.home.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.common.widget.ViewPagerAdapter
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.FragmentDoujinIndexBinding
import com.prinolix.heartbeat.home.viewmodel.DIndexViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.DuoResponseKt.createTabItems
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class DIndexFragment : BaseMvvmFragment<FragmentDoujinIndexBinding, DIndexViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_doujin_index

    override fun getViewModelClass(): Class<*> = DIndexViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        LuMaoViewModelFactory.getInstance(mApplication)

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.bottomLayout.setOnClickListener {
                // Opens the search route with the fragment as the navigation source, passing no
                // parameters.
                TheRouter.build("/module_home/douJinProductSearch").navigation(this)
            }
        }
    }

    override fun initView() {
        binding?.let {
            // Offsets the divider by the status bar height so the tab row sits below the status
            // bar.
            ImmersionBar.setTitleBar(mActivity, it.divider)
        }
    }

    override fun initData() {
        initTabs()
    }

    override fun onRetry() {}

    override fun getLoadingView(): View? = null


    // One product search page per category tab
    fun initTabs() {
        val fragments = ArrayList<Fragment>()
        val tabNames = arrayListOf(
            "女装",
            "零食",
            "彩妆",
            "内衣",
            "女鞋",
            "手机",
            "箱包",
            "个护",
            "萌宠周边",
            "游戏服务"
        )
        // Each tab passes its name's "catId" in createTabItems (0, all goods, if absent). A route that yields no
        // fragment fails here with a NullPointerException.
        tabNames.forEach { tab ->
            fragments.add(
                TheRouter.build("/module_home/productSearch")
                    .withLong("catId", createTabItems().find { it.title == tab }?.catId ?: 0L)
                    .createFragment()!!)
        }
        val pagerAdapter = ViewPagerAdapter(requireActivity(), fragments)
        // The adapter must be set before attach, since TabLayoutMediator.attach throws when the
        // pager has no adapter.
        binding?.viewPager?.adapter = pagerAdapter
        // The two false flags turn off autoRefresh and smoothScroll: tabs are not rebuilt when the
        // adapter changes, and tapping a tab jumps to its page without a scroll animation.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!, false, false,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabNames[position]
            }).attach()
    }
}
