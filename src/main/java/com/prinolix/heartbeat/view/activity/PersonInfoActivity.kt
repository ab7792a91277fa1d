/*
 * Profile screen that fetches the current user through MineViewModel and shows the avatar,
 * nickname and invite code. loadData starts the fetch, and the getUserInfo observer fills the
 * views each time a result arrives. The confirm button fires actionEvent without reading any
 * input.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.ImageLoader
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar

class PersonInfoActivity : BaseMvvmActivity<ActivityPersonInfoBinding, MineViewModel>() {
    override fun getLayoutId() = R.layout.activity_person_info

    override fun loadData() {
        viewModel.fetchUserInfo()
    }

    override fun observeViewModel() {
        // Every emission reloads the avatar into ivAvatar through ImageLoader and overwrites both
        // text fields.
        viewModel.getUserInfo().observe(this,{
            binding.apply {
                ImageLoader.load(this@PersonInfoActivity, it.avatar, ivAvatar)
                tvNickname.text=it.nickName
                tvInviteCode.text=it.invitedNo
            }
        })
    }

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getLoadingView() = null

    override fun initListener() {
        super.initListener()
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
    }


    private fun onConfirmClicked(view: View) {
        viewModel.actionEvent.call()
    }

    override fun createImmersionBar(): ImmersionBar? {
        // Pads titleBar for the status bar via ImmersionBar; a null bar from the base class passes
        // through as null.
        return super.createImmersionBar()?.titleBar(binding.titleBar)
    }
}
