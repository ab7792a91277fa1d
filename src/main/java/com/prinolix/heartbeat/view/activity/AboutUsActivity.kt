/*
 * Shows a screen whose only changing content is the app version, read with AppUtils.getVersionName
 * and written into tvVersion with a "version：" prefix during initView. The base MVVM activity
 * drives setup through the overridden hooks, with a MineViewModel built by the shared
 * MineViewModelFactory, and initListener sends back-button clicks to onBackClick.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityAboutUsBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import util.AppUtils

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, MineViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun initView() {
        binding.tvVersion.text = "version：${AppUtils.getVersionName(this)}"
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        binding.back.setOnClickListener { onBackClick(it) }
    }

    override fun observeViewModel() {

    }

    override fun getImmersionBar(): ImmersionBar? {
        // When the base class returns a bar, binding.titleBar is set as its title bar; a null from
        // the base class is returned as is, so no bar is configured.
        return super.getImmersionBar()?.titleBar(binding.titleBar)
    }

    fun onBackClick(view: View) {
        // A back click only fires the view model's toastEvent; anything further depends on what
        // observes that event.
        viewModel.toastEvent.call()
    }

}
