/*
 * Lets the user change the password. The confirm button checks three text fields and sends the old
 * and new password to the view model, and passwordChanged reports the result back. Only a true
 * result gets a response here: a success toast followed by toastEvent, which the back button also
 * calls.
 */
package com.prinolix.heartbeat.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBinding
import com.prinolix.heartbeat.res.bean.UpdateRequest
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtils

class ModifyPasswordActivity :
    BaseMvvmActivity<ActivityModifyPasswordBinding, MineViewModel>() {

    override fun getLayoutId(): Int {
        return layout.activity_modify_password
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(binding, it) }
    }

    /**
     * Nothing is loaded in advance; the screen acts only on input.
     */
    override fun initData() {

    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)

    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java

    }

    override fun observeViewModel() {
        // False values are ignored, so a failed update shows nothing from this observer.
        viewModel.passwordChanged.observe(this) {
            if (it) {
                ToastUtils.show("修改成功")
                viewModel.toastEvent.call()
            }
        }
    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

    /** 确认点击，校验输入后提交旧密码和新密码 */
    fun onConfirmClick(binding: ActivityModifyPasswordBinding, view: View) {
        // Checks run in order, and the first empty field shows its prompt and stops. isBlank also
        // stops whitespace-only input, which trim() below would send as an empty password.
        if (binding.etOldPassword.text.isBlank()) {
            ToastUtils.show("请输入原密码")
            return
        }
        if (binding.etNewPassword.text.isBlank()) {
            ToastUtils.show("请输入新密码")
            return
        }
        if (binding.etTwoNewPassword.text.isBlank()) {
            ToastUtils.show("请再次输入新密码")
            return
        }
        // Both entries are compared after trimming, so "abc " and "abc" count as the same
        // password.
        if (binding.etNewPassword.text.toString().trim() != binding.etTwoNewPassword.text.toString().trim()){
            ToastUtils.show("两次输入密码不一致")
            return
        }

        // The confirmation field is sent as the new password; after the check above it equals the
        // trimmed new-password field.
        viewModel.updatePassword(UpdateRequest(binding.etOldPassword.text.toString().trim(), binding.etTwoNewPassword.text.toString().trim()))
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
