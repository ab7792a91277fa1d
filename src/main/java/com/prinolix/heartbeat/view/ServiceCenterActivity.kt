/*
 * Shows the service center, a screen with no view model. Its back button closes it, and its
 * member-service button opens the customer service screen by route.
 */
package com.prinolix.heartbeat.view

import android.view.View
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivityServiceCenterBinding
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class ServiceCenterActivity : BaseActivity<ActivityServiceCenterBinding>() {

    override fun getLayoutId(): Int {
        return layout.activity_service_center
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.vipServiceButton.setOnClickListener { onVipServiceClick(it) }
    }

    /**
     * Nothing is loaded, because the two click listeners set in onPostInit are all this screen
     * does.
     */
    override fun initData() {

    }

    override fun initView() {

    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        // Back closes the activity directly with finish().
        finish()
    }

    /** 会员客服点击 */
    fun onVipServiceClick(view: View) {
        TheRouter.build("/module_mine/customerService").navigation(this)
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
