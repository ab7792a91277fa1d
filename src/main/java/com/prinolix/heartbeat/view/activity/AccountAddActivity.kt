/*
 * Collects a name and an account, checks them on the client, then asks MineViewModel.submitPayee
 * to save them together with the router-injected provider. The result comes back through
 * successData: a true value posts an AppEvent with code 4008 on the default EventBus and then
 * fires toastEvent, while false does nothing. Click listeners are wired in initListener and the
 * observer in observeViewModel, both hooks of the base activity.
 */
package com.prinolix.heartbeat.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityAccountAddBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import app.util.AccountValidator

class AccountAddActivity : BaseMvvmActivity<ActivityAccountAddBinding, MineViewModel>() {

    /**
     * Empty until autowired injection sets it. It is passed unchanged to submitPayee.
     */
    var provider = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_account_add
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
        super.initView()
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        binding.back.setOnClickListener { onBackClick(it) }
        binding.submit.setOnClickListener { onSubmitClick(binding, it) }
    }

    override fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered here.
        viewModel.successData.observe(this, { isSuccess ->
            if (isSuccess) {
                // Default EventBus subscribers hear of a new payee only on success, before the
                // toast event fires.
                EventBus.getDefault().post(AppEvent(4008))
                viewModel.toastEvent.call()
            }
        })
    }

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.titleBar(binding.titleBar)
    }

    private fun onSubmitClick(binding: ActivityAccountAddBinding, view: View) {
        // Checks run in order and the first failure shows a toast and returns. So submitPayee is
        // reached only with a non-empty name and an account that is non-empty and passes
        // AccountValidator.
        if (TextUtils.isEmpty(binding.etName.text.toString())) {
            ToastUtils.show("请填写您的姓名")
            return
        }
        if (TextUtils.isEmpty(binding.etAccount.text.toString())) {
            ToastUtils.show("您的支付宝账号")
            return
        }
        // Runs only after the empty check has passed, so the validator is never given an empty
        // string.
        if (!AccountValidator.isValid(binding.etAccount.text.toString())) {
            ToastUtils.show("请输入正确的支付宝账号")
            return
        }
        // The field text is read again at click time rather than cached, and nothing is trimmed,
        // so leading or trailing spaces reach the view model unchanged.
        this.viewModel.submitPayee(
            provider,
            binding.etName.text.toString(),
            binding.etAccount.text.toString()
        )
    }

    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

}
