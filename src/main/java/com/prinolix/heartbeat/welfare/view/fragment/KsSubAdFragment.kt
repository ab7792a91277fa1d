/*
 * Shows a KsAdSDK content page with a reward button on top that unlocks after a 30-second
 * countdown. initData loads the page into the container and starts a CountDownTimer. While the
 * timer ticks, rewardLayout stays unclickable and readyView stays hidden; when it finishes, both
 * are restored and the progress is reset. Tapping rewardLayout sends a logged-out user to login,
 * and otherwise opens a RewardDialog whose agree button routes to the advertise screen.
 * onDestroyView cancels the timer so it stops writing to the binding.
 */
package com.prinolix.heartbeat.welfare.view.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import app.util.UserManager
import com.prinolix.heartbeat.common.mvvm.view.BaseFragment
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBinding
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import config.AdSettings
import com.therouter.TheRouter
import navigation.Navigator

class KsSubAdFragment : BaseFragment<FragmentSubAdBinding>() {


    var contentPage: KsContentPage? = null
    var countDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        binding?.let {
            it.rewardLayout.setOnClickListener {
                if (!UserManager.isLoggedIn()) {
                    Navigator.navigate(TheRouter.build("/module_login/login"), activity)
                    return@setOnClickListener
                }
                RewardDialog.Builder(mActivity!!)
                    .setOnItemClickListener(object : RewardDialog.Builder.OnItemClickListener {
                        override fun onAgreeClick() {
                            // Passes the fixed activity id to the advertise screen and navigates
                            // from this fragment rather than from the activity.
                            Navigator.navigate(TheRouter.build("/module_welfare/advertise").withString("activityId", "20001"), this@KsSubAdFragment)
                        }
                    })
                    .setContent("恭喜您获得奖励", "最高 30000 猫粮")
                    .show()
            }
        }
    }

    fun loadContentPage() {
        val scene = KsScene.Builder(
            if (TextUtils.isEmpty(AdSettings.getContentPosId())) 18677000044 else AdSettings.getContentPosId().toLong()
        )
            .setBackUrl("ksad://returnback")
            .build()
        contentPage = KsAdSDK.getLoadManager()!!.loadContentPage(scene)
    }

    fun showContentPage() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, contentPage!!.fragment)// fragment需要填充的容器
            .commitAllowingStateLoss()
    }


    override fun onResumeData() {
    }

    override fun initData() {
        ImmersionBar.setTitleBar(mActivity, binding?.rewardLayout)
        loadContentPage()
        showContentPage()
        // Ticks every 1000 ms for 30000 ms, and onTick sets the progress to the remaining seconds:
        // for example, 12500 ms left gives 12.5.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                binding?.progressBar?.progress = 0.0f
                binding?.rewardLayout?.isClickable = true
                binding?.readyView?.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                binding?.rewardLayout?.isClickable = false
                binding?.readyView?.visibility = View.INVISIBLE
                binding?.progressBar?.progress = millisUntilFinished.toFloat() / 1000
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroyView() {
        // initData starts a new timer when the view is made again.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_ad
    }

}
