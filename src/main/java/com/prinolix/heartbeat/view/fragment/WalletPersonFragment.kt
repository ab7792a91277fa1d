/*
 * Shows a wallet page with two lists. Accounts from detailLiveData go to cashAdapter.
 * categoryAdapter, whose String items match the base class's third type argument, is handed with
 * the refresh layout to BaseRefreshFragment through createRefreshParams. initData starts loading
 * with the view model's refresh.
 */
package com.prinolix.heartbeat.view.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.FragmentWalletPersonBinding
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.view.adapter.MineCashAdapter
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.prinolix.heartbeat.viewmodel.WalletPersonViewModel

/**
 * A page of the wallet (route /module_mine/walletPerson, argument "type"): the user's accounts
 * and the wallet's categories.
 */
class WalletPersonFragment : BaseRefreshFragment<FragmentWalletPersonBinding, WalletPersonViewModel, String>() {
    private val cashAdapter = MineCashAdapter()
    private val categoryAdapter = CategoryAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_wallet_person

    override fun getLoadingView(): View? = null

    override fun getViewModelClass(): Class<WalletPersonViewModel> = WalletPersonViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(mApplication)

    /**
     * Reads binding with !!, so it throws if called before the view binding exists.
     */
    override fun createRefreshParams() = RefreshParams(binding!!.refresh, categoryAdapter)

    override fun initView() {
        // Each list gets its own vertical LinearLayoutManager, because one manager cannot serve
        // two RecyclerViews.
        binding!!.rvCash.layoutManager = LinearLayoutManager(context)
        binding!!.rvCash.adapter = cashAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = categoryAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        // This is an unchecked cast: the element type is erased, so a list of other items passes
        // here and fails only when the adapter binds a row.
        viewModel.detailLiveData.observe(viewLifecycleOwner) { cashAdapter.submitList(it as List<AccountResult>) }
    }

    override fun initData() {
        viewModel.refresh()
    }

    /**
     * Each item is one string bound into tv_explain of an item_explain row.
     */
    private class CategoryAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_explain, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            holder.setText(R.id.tv_explain, item)
        }
    }
}
