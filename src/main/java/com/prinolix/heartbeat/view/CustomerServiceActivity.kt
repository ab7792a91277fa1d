/*
 * Shows a support phone number and hands it to the system dialer. The click handlers wired in
 * onPostInit read the number from the on-screen text and pass it to dialPhone, which builds an
 * ACTION_DIAL intent. The back button closes the screen, and the title bar is fitted under the
 * status bar through ImmersionBar.
 */
package com.prinolix.heartbeat.view

import android.content.Intent
import android.net.Uri
import android.view.View

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 客服页面
 * 功能：
 * 1. 显示客服电话
 * 2. 拨打客服电话（Intent.ACTION_DIAL）
 */
class CustomerServiceActivity : BaseActivity<ActivityCustomerServiceBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_customer_service

    override fun getLoadingView(): View? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onPostInit() {
        super.onPostInit()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnCall.setOnClickListener {
            // The number is read when the button is clicked, so whatever tvPhone shows at that
            // moment is what gets dialed.
            val phoneNumber = binding.tvPhone.text.toString()
            dialPhone(phoneNumber)
        }
    }

    override fun createImmersionBar(): ImmersionBar? {
        // Returns null when the base returns null; otherwise the title bar is laid out below the
        // status bar.
        return super.createImmersionBar()?.titleBar(binding.titleBar)
    }

    /**
     * @desc 拨打电话（使用 Intent.ACTION_DIAL，不需要 CALL_PHONE 权限）
     */
    fun dialPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in but leaves placing the call to
        // the user.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
