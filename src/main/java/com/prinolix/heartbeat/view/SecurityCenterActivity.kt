/*
 * Shows the security center, a screen with no view model. Its buttons close the screen or open the
 * log-off and modify-password screens by route.
 */
package com.prinolix.heartbeat.view

import android.view.View
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivitySecurityCenterBinding
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class SecurityCenterActivity : BaseActivity<ActivitySecurityCenterBinding>() {

    override fun getLayoutId(): Int {
        return layout.activity_security_center
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.logOffButton.setOnClickListener { onLogOffClick(it) }
        binding.modifyPasswordButton.setOnClickListener { onModifyPasswordClick(it) }
    }

    /**
     * No data or extra view setup is needed, because the listeners set in onPostInit are all this
     * screen does.
     */
    override fun initData() {

    }

    override fun initView() {

    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        // Unlike the MVVM screens, back closes the activity directly with finish().
        finish()
    }

    /** 注销当前账号 */
    fun onLogOffClick(view: View) {
        // The route string must match the path under which the target screen is registered with
        // TheRouter.
        TheRouter.build("/module_mine/logOff").navigation(this)
    }

    /** 修改密码 */
    fun onModifyPasswordClick(view: View) {
        TheRouter.build("/module_mine/modifyPassword").navigation(this)
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
