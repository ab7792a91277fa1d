/*
 * Fills the mine tab from MineViewModel. The user LiveData sets the nickname and invite code text,
 * the accounts LiveData is submitted to the cash list, and each entry view opens a route on click.
 * onResumeData asks the view model for both only when UserManager reports a login.
 */
package com.prinolix.heartbeat.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.UserManager
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.FragmentMineBinding
import com.prinolix.heartbeat.view.adapter.MineCashAdapter
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.therouter.TheRouter

/**
 * The mine tab (route /module_mine/mineIndex): the signed-in user's nickname, invite code and
 * accounts, reloaded each time the tab is shown, and the ways into the mine screens.
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Created with the fragment rather than its view, so it keeps its list when the view is
     * rebuilt.
     */
    private val cashAdapter = MineCashAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getLoadingView(): View? = null

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(mApplication)

    override fun initView() {
        binding!!.rvCash.layoutManager = LinearLayoutManager(context)
        binding!!.rvCash.adapter = cashAdapter
    }

    override fun initListener() {
        val binding = binding!!
        // Pairs each clickable view with a route. On click TheRouter builds the path and navigates
        // from the host activity, and requireActivity() throws if the fragment has been detached
        // by then.
        mapOf(
            binding.profile to "/module_mine/personInfo",
            binding.wallet to "/module_mine/myWallet",
            binding.withdrawal to "/module_mine/withdrawal",
            binding.withdrawalRecord to "/module_mine/withdrawalRecord",
            binding.invite to "/module_mine/invite",
            binding.friend to "/module_mine/friend",
            binding.matchmaker to "/pages/invited/friend",
            binding.permission to "/module_mine/permission",
            binding.securityCenter to "/module_mine/sercurityCenter",
            binding.serviceCenter to "/module_mine/serviceCenter",
            binding.customerService to "/module_mine/customerService",
            binding.about to "/module_mine/about",
            binding.settings to "/module_mine/settings"
        ).forEach { (view, path) -> view.setOnClickListener { TheRouter.build(path).navigation(requireActivity()) } }
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed, and the ?.
        // calls skip a null binding.
        viewModel.getUserInfo().observe(viewLifecycleOwner) {
            binding?.tvNickname?.text = it.nickName
            binding?.tvInviteCode?.text = it.invitedNo
        }
        viewModel.accountsData.observe(viewLifecycleOwner) { cashAdapter.submitList(it) }
    }

    override fun onResumeData() {
        // While signed out nothing is requested, and both views keep what they last showed.
        if (UserManager.isLoggedIn()) {
            viewModel.fetchUserInfo()
            viewModel.loadAccounts()
        }
    }
}
