/*
 * Runs the settings screen. initView fills in the cache size and version name, and each button
 * either opens another screen by route or acts at once. Logout asks for confirmation in an
 * AlertDialog, clears the user through UserManager, posts an AppEvent on the default EventBus and
 * then calls the view model's toastEvent. Clearing the cache and deleting the account act without
 * a dialog.
 */
package com.prinolix.heartbeat.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.util.CacheUtils
import app.util.UserManager
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import util.AppUtils
import event.AppEvent
import com.therouter.TheRouter

class SettingsActivity : BaseMvvmActivity<ActivitySettingsBinding, MineViewModel>() {

    override fun getLayoutId(): Int {
        return layout.activity_settings
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.logoutButton.setOnClickListener { onLogoutClick(it) }
        binding.aboutButton.setOnClickListener { onAboutClick(it) }
        binding.userAgreementButton.setOnClickListener { onUserAgreementClick(it) }
        binding.privacyPolicyButton.setOnClickListener { onPrivacyPolicyClick(it) }
        // The clear-cache handler is given the binding so it can reset the size label.
        binding.clearCacheButton.setOnClickListener { onClearCacheClick(binding,it) }
        binding.deleteAccountButton.setOnClickListener { onDeleteAccountClick(it) }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)

    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java

    }

    override fun observeViewModel() {

    }

    override fun initData() {

    }

    override fun initView() {
        // The size is measured once, from the app's cache directory, when the view is set up;
        // after that only the clear button changes the label.
        binding.cacheSize.text = CacheUtils.getCacheSize(this.cacheDir)
        binding.versionText.text = AppUtils.getVersionName(this)
    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

    /** 退出登录点击 */
    fun onLogoutClick(view: View) {
        AlertDialog.Builder(this).setTitle("退出登录").setMessage("是否退出登录？").setPositiveButton("确定") { dialog, _ ->
                // 确认操作执行的代码
                dialog.dismiss()
                // Logout runs only after the user confirms, and the dialog is dismissed first.
                UserManager.logout()
                // The event is posted only after logout() has returned.
                EventBus.getDefault().post(AppEvent(1001))

                viewModel.toastEvent.call()

            }.setNegativeButton("取消") { dialog, _ ->
                // 取消操作执行的代码
                dialog.dismiss()
            }.create().show()
    }

    /** 关于点击 */
    fun onAboutClick(view: View) {
        TheRouter.build("/module_mine/about").navigation(this)
    }

    /** 用户协议点击 */
    fun onUserAgreementClick(view: View) {
        // The web screen receives the page to show through the url extra.
        TheRouter.build("/module_web/webMain").withString("url", "https://www.app.example/privacy/service.html")
            .navigation(this)
    }

    /** 隐私政策点击 */
    fun onPrivacyPolicyClick(view: View) {
        TheRouter.build("/module_web/webMain").withString("url", "https://www.app.example/privacy/privacy.html")
            .navigation(this)
    }

    /** 清除缓存点击 */
    fun onClearCacheClick(binding: ActivitySettingsBinding,view: View) {
        // The label is then set to a fixed zero text rather than measured again with getCacheSize.
        CacheUtils.clearCache(this)
        binding.cacheSize.text = "0.0Kb"
    }

    /** 注销账户点击 */
    fun onDeleteAccountClick(view: View) {
        // Account deletion starts with logOff; anything that follows it is driven by the
        // view model.
        viewModel.logOff()
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
