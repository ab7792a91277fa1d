/*
 * Shows three wallet tabs in a ViewPager2, each a fragment created from the same route with a
 * different type argument. initView builds the fragments, hands them to ViewPagerAdapter and
 * attaches a TabLayoutMediator that titles each tab from getTabTitles by position. The fragment
 * list and the title list are matched by index, so both must keep the same length and order.
 */
package com.prinolix.heartbeat.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.ViewPagerAdapter
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivityMyWalletBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class MyWalletActivity : BaseMvvmActivity<ActivityMyWalletBinding, MineViewModel>() {

    override fun getLayoutId(): Int {
        return layout.activity_my_wallet
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)

    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java

    }

    /**
     * This screen observes nothing from the view model.
     */
    override fun observeViewModel() {

    }

    /**
     * In the TabLayoutMediator below, autoRefresh false keeps the tabs from being rebuilt when the
     * adapter's data changes, and smoothScroll false makes a tab tap jump straight to its page.
     */
    override fun initView() {
        super.initView()
        val fragments = createFragments()
        val adapter = ViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            configureTab(tab, position)
        }.attach()

    }

    /**
     * 创建Fragment列表
     */
    fun createFragments(): ArrayList<Fragment> {
        // Pager positions 0, 1 and 2 get types 0, 1 and 2, in the order the fragments are added.
        val fragments = ArrayList<Fragment>()
        // createFragment()!! throws NullPointerException if the route yields no fragment.
        fragments.add(
            TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 0)
                .createFragment<Fragment>()!!
        )
        fragments.add(
            TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 1)
                .createFragment<Fragment>()!!
        )
        fragments.add(
            TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 2)
                .createFragment<Fragment>()!!
        )
        return fragments
    }

    /**
     * 获取标签页标题
     */
    fun getTabTitles(): ArrayList<String> {
        // The title at index i labels the fragment at index i in createFragments.
        val titles = ArrayList<String>()
        titles.add("现金券")
        titles.add("心动金")
        titles.add("人民币现金")
        return titles
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // A fresh title list is built for each tab, and a position of 3 or more would throw
        // IndexOutOfBoundsException.
        tab.setText(getTabTitles()[position])
    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
