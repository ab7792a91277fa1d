package com.prinolix.heartbeat.welfare.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.ReceiveDialog
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.ActivityAdvertiseBinding
import com.prinolix.heartbeat.welfare.viewmodel.AdvertiseViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import app.util.UserManager

/**
 * 广告活动页
 */
class AdvertiseActivity : BaseMvvmActivity<ActivityAdvertiseBinding, AdvertiseViewModel>() {

    private val appId = "YOUR_APP_ID"
    /**
     * Read once, when the activity is constructed.
     */
    private val channelId = UserManager.getChannelId()
    private var label = ""

    override fun getLayoutId(): Int = R.layout.activity_advertise

    override fun getViewModelClass(): Class<AdvertiseViewModel> = AdvertiseViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return WelfareViewModelFactory.getInstance(application)
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.button.setOnClickListener { onButtonClick(it) }
    }

    private fun onButtonClick(view: View) {
        // The button only raises toastEvent. Any reward reaches the page through messageLiveData.
        viewModel.toastEvent.call()
    }

    override fun initData() {
        initAdvertise()
    }

    private fun initAdvertise() {

    }

    override fun getLoadingView(): View? = null

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }

    override fun observeViewModel() {
        // Each emission opens a new dialog. Agreeing posts AppEvent(4006) and closes the page.
        viewModel.messageLiveData.observe(this) { reward ->
            ReceiveDialog.Builder(this)
                .setOnItemClickListener(AgreeClickListener(this))
                .setContent(reward.title, reward.content)
                .show()
        }
        // This path posts the same AppEvent(4006) as the dialog, then finishes without showing
        // anything.
        viewModel.noticeLiveData.observe(this) {
            EventBus.getDefault().post(AppEvent(4006))
            finish()
        }
    }

    /**
     * A nested class given the activity explicitly, rather than an inner class.
     */
    private class AgreeClickListener(private val activity: AdvertiseActivity) : ReceiveDialog.Builder.OnItemClickListener {
        override fun onAgreeClick() {
            EventBus.getDefault().post(AppEvent(4006))
            activity.finish()
        }
    }
}
