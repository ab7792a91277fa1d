/*
 * Shows the welfare screen: a list of welfare entries, plus a two-column grid of cash accounts for
 * a logged-in user or a login prompt in its place otherwise. onResumeData asks WelfareViewModel
 * for the welfare detail and, when logged in, the accounts. observeViewModel feeds both LiveData
 * results to the adapters and shows a RewardDialog for each stateLiveData value. onEvent reacts to
 * app event codes by swapping the grid and login prompt, reloading data, or opening the advertise
 * screen for a chosen child item.
 */
package com.prinolix.heartbeat.welfare.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.UserManager
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.FragmentWelfareBinding
import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter
import com.prinolix.heartbeat.welfare.view.adapter.WelfareAdapter
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import event.AppEvent
import com.therouter.TheRouter
import navigation.Navigator

class WelfareFragment : BaseMvvmFragment<FragmentWelfareBinding, WelfareViewModel>() {

    /**
     * Lazy, so mActivity is read on first use; the !! throws if mActivity is still null at that
     * point.
     */
    val welfareAdapter: WelfareAdapter by lazy { WelfareAdapter(mActivity!!) }
    val cashAdapter: CashAdapter by lazy { CashAdapter() }
    /**
     * Holds the last child sent with event 4004; it is set just before navigating and read for its
     * activity id.
     */
    var selectedChild: WelfareConfig.Child? = null
    override fun initView() {
        super.initView()
        binding?.loginButton?.setOnClickListener {
            Navigator.navigate(
                TheRouter.build("/module_login/login"),
                this@WelfareFragment
            )
        }
        // Opens the cash record screen for the tapped account, passing the account's type as
        // bookId.
        cashAdapter.setOnItemClickListener { adapter, view, position ->
            val account: AccountResult = cashAdapter.items[position]
            Navigator.navigate(
                TheRouter.build("/module_mine/cashRecord")
                    .withString("bookId", account.type),
                this@WelfareFragment
            )
        }
    }

    override fun initData() {
        ImmersionBar.setTitleBar(mActivity, binding?.topView)
        binding?.let {
            it.welfareRecyclerView.setNestedScrollingEnabled(false)
            it.welfareRecyclerView.setLayoutManager(LinearLayoutManager(mActivity))
            it.welfareRecyclerView.setAdapter(welfareAdapter)
            it.cashRecyclerView.setNestedScrollingEnabled(false)
            it.cashRecyclerView.setLayoutManager(GridLayoutManager(mActivity, 2))
            it.cashRecyclerView.addItemDecoration(GridDividerItemDecoration(16, 1))
            it.cashRecyclerView.setAdapter(cashAdapter)
            // Sets the initial visibility from the login state; onEvent updates it later when
            // codes 1000, 1001 or 4001 arrive.
            if (UserManager.isLoggedIn()) {
                it.cashRecyclerView.visibility = View.VISIBLE
                it.loginLayout.visibility = View.GONE
            } else {
                it.cashRecyclerView.visibility = View.GONE
                it.loginLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onResumeData() {
        // Accounts are fetched only for a logged-in user, while the welfare detail is reloaded on
        // every call.
        if (UserManager.isLoggedIn()) {
            viewModel.loadAccounts()
        }
        viewModel.loadWelfareDetail()
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun observeViewModel() {
        viewModel.detailLiveData.observe(this) {
            welfareAdapter.submitList(it)
        }
        viewModel.accountsData.observe(this) {
            cashAdapter.submitList(it)
        }
        viewModel.stateLiveData.observe(this) {
            // Each stateLiveData value opens a new dialog with its title and content, and agreeing
            // reloads the accounts.
            RewardDialog.Builder(mActivity!!)
                .setOnItemClickListener(object : RewardDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        viewModel.loadAccounts()
                    }
                })
                .setContent(it.title, it.content)
                .show()
        }

    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        // Events that arrive while the view is not active are dropped, so the binding and the view
        // model are not touched then.
        if (!isViewActive()) {
            return
        }
        when (event?.code) {
            1001, 4001 -> {
                binding?.let {
                    it.cashRecyclerView.visibility = View.GONE
                    it.loginLayout.visibility = View.VISIBLE
                }
            }

            // Shows the grid again and reloads through onResumeData, which now also fetches
            // accounts if the user is logged in.
            1000 -> {
                binding?.let {
                    it.cashRecyclerView.visibility = View.VISIBLE
                    it.loginLayout.visibility = View.GONE
                }
                onResumeData()
            }
            4003 ,4006-> {
                onResumeData()
            }
            4004 -> {
                // The cast is nullable, so a null payload gives a null activity id, while a
                // payload of another type throws ClassCastException.
                selectedChild = event?.data as WelfareConfig.Child?
                Navigator.navigate(TheRouter.build("/module_welfare/advertise").withString("activityId", selectedChild?.activity?.id), this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_welfare
    }

    override fun getViewModelClass(): Class<WelfareViewModel> {
        return WelfareViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return WelfareViewModelFactory.getInstance(mApplication)
    }
}
