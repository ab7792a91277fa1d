/*
 * Plays one rewarded video ad and then closes. initData asks the view model for a reward-style ad
 * slot, and the slot's code and display ids load a vertical reward video. A valid reward makes the
 * view model grant it for activityId. Every failure path, and a video closed without a valid
 * reward, ends in noticeLiveData, whose observer posts AppEvent(4006) and finishes. A granted
 * reward shows a ReceiveDialog whose agree button does the same.
 */
package com.prinolix.heartbeat.welfare.view.activity

import android.os.Bundle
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
import app.util.AesUtil
import app.util.UserManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.therouter.router.Autowired

/**
 * 广告活动页
 */
class AdvertiseActivity : BaseMvvmActivity<ActivityAdvertiseBinding, AdvertiseViewModel>() {

    private val appId = "YOUR_APP_ID"
    private val channelId = UserManager.getChannelId()
    private var label = ""

    /** The activity whose reward the video earns: the tapped welfare task's, or the food reward's. */
    @Autowired
    var activityId = ""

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
        viewModel.toastEvent.call()
    }

    override fun initData() {
        initAdvertise()
    }

    /**
     * Asks the reward slot, plays its video and, once the reward arrives, has the server grant it
     * (messageLiveData); a failed slot or ad, or a video closed before its reward, posts
     * noticeLiveData.
     */
    private fun initAdvertise() {
        viewModel.rewardData.observe(this) { response ->
            val slot = response.detail?.let { AesUtil.parseAdResult(it) }
            // A response whose detail is missing or does not parse yields no slot, and its message
            // is posted as a notice instead.
            if (slot == null) viewModel.noticeLiveData.value = response.message else loadRewardAd(slot.slot_id, slot.display_id)
        }
        // Request errors go straight to the notice, which closes the activity.
        viewModel.errorData.observe(this) { viewModel.noticeLiveData.value = it }
        viewModel.requestAdByStyle("reward")
    }

    private fun loadRewardAd(codeId: String, displayId: String) {
        // displayId travels in the slot's ext and is kept for the grant and for the close notice.
        val adSlot = AdSlot.Builder().setCodeId(codeId).setOrientation(TTAdConstant.VERTICAL).setUserID(UserManager.getUserId()).setExt(displayId).build()
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // The error code becomes the notice; the observer ignores its value and just
                // closes.
                viewModel.noticeLiveData.value = code
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

            override fun onRewardVideoCached() {}

            // The video is shown only once it is cached, not on load, and a null ad shows nothing
            // and leaves the activity open.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad?.let { showRewardAd(it, displayId) }
            }
        })
    }

    private fun showRewardAd(ad: TTRewardVideoAd, displayId: String) {
        // Set by onRewardArrived and read in onAdClose. For example, after a valid reward the
        // close does nothing and leaves the grant dialog to finish; after an invalid reward, or
        // none, the close posts the notice.
        var rewarded = false
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewarded = isRewardValid
                if (isRewardValid) viewModel.grantReward(activityId, displayId)
            }

            override fun onAdClose() {
                if (!rewarded) viewModel.noticeLiveData.value = displayId
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {}

            override fun onVideoError() {}

            override fun onAdShow() {}

            override fun onAdVideoBarClick() {}

            override fun onVideoComplete() {}

            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(this)
    }

    override fun getLoadingView(): View? = null

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }

    override fun observeViewModel() {
        viewModel.messageLiveData.observe(this) { reward ->
            ReceiveDialog.Builder(this)
                .setOnItemClickListener(AgreeClickListener(this))
                .setContent(reward.title, reward.content)
                .show()
        }
        // Any value, whether a message, an error code or a display id, leads to the same event and
        // finish.
        viewModel.noticeLiveData.observe(this) {
            EventBus.getDefault().post(AppEvent(4006))
            finish()
        }
    }

    /**
     * Holds the activity only to finish it after posting the same event that the notice path
     * posts.
     */
    private class AgreeClickListener(private val activity: AdvertiseActivity) : ReceiveDialog.Builder.OnItemClickListener {
        override fun onAgreeClick() {
            EventBus.getDefault().post(AppEvent(4006))
            activity.finish()
        }
    }
}
