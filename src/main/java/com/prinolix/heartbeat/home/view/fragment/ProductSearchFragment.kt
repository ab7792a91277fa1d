/*
 * Lists the products of one category in a vertical list. The catId field is written from outside,
 * by the injector object in the next file, and initData hands it to TabViewModel before
 * refreshing. The category loaded is whatever catId holds when initData runs; 0 is used if nothing
 * was assigned. Tapping an item opens a product route that carries that item.
 */
package com.prinolix.heartbeat.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.FragmentProductSearchBinding
import com.prinolix.heartbeat.home.view.adapter.PddProductAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.home.viewmodel.TabViewModel
import com.therouter.TheRouter

class ProductSearchFragment : BaseRefreshFragment<FragmentProductSearchBinding, TabViewModel, Any>() {

    /**
     * 0 is also the value DIndexFragment sends when a tab name has no match in createTabItems.
     */
    var catId: Long = 0L
    val adapter: PddProductAdapter by lazy {
        PddProductAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_search

    override fun getViewModelClass(): Class<*> = TabViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        LuMaoViewModelFactory.getInstance(mApplication)

    override fun createRefreshParams(): RefreshParams =
        RefreshParams(binding!!.refreshLayout, adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>)

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinProduct").withObject("goods",adapter.items[position]).navigation(this)
        }
    }

    override fun initView() {
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(this.context)
            it.recyclerView.adapter = adapter
        }
    }

    override fun initData() {
        // The category is set before refresh so that the first load already uses it.
        viewModel.setCatId(catId)
        viewModel.refresh()
    }

    override fun onRetry() {}

    override fun getLoadingView(): View? = binding?.refreshLayout



}
