/*
 * Account log-off screen built on BaseMvvmActivity, with MineViewModel obtained from
 * getViewModelClass and getViewModelFactory. In onPostInit, the log-off button only fires the view
 * model's toastEvent. How that event is shown is left to whatever observes toastEvent. The title
 * bar is fitted under the status bar through ImmersionBar.
 */
package com.prinolix.heartbeat.view

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityLogOffBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar

/**
 * 注销账号页面
 */
class LogOffActivity : BaseMvvmActivity<ActivityLogOffBinding, MineViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_log_off

    override fun getLoadingView(): View? = null

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        MineViewModelFactory.getInstance(application)

    override fun onPostInit() {
        super.onPostInit()

        binding.btnLogOff.setOnClickListener {
            // call() fires the event with no payload, so the click only signals; the view model
            // decides nothing here.
            viewModel.toastEvent.call()
        }

        binding.btnCancel.setOnClickListener {
        }
    }

    override fun initListener() {
    }

    override fun createImmersionBar(): ImmersionBar? {
        // Returns null when the base returns null; otherwise the title bar is kept below the
        // status bar.
        return super.createImmersionBar()?.titleBar(binding.titleBar)
    }

    override fun observeViewModel() {
    }
}
