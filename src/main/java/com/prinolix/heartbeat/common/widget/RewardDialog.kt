/*
 * Builds a full-width, non-cancellable reward dialog that shows an amount, a description, a
 * countdown and one native feed ad. When the dialog is shown, it fetches two device tokens off the
 * main thread, requests an ad slot from the repository, decodes the reply and passes its slot and
 * display ids to loadBannerAd. That loads a feed ad, showFeedAd wires its callbacks and renders
 * it, and showBannerAd puts the rendered view into the container. Each ad callback reports an
 * event through mViewModel, and dismissing cancels pending work and destroys loaded ads.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.util.AdInfoCollector
import app.util.AesUtil
import app.util.ScreenUtils
import app.util.UserManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.databinding.DialogRewardBinding
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.prinolix.heartbeat.res.bean.AdResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import kotlin.random.Random
import repository.AdRepository

class RewardDialog {
    class Builder(
        context: Context
    ) : BaseDialog.Builder<Builder?>(context) {
        private val binding: DialogRewardBinding
        /**
         * Must be set through setOnItemClickListener before the animation view is tapped, or the
         * lateinit access throws.
         */
        private lateinit var onItemClick: OnItemClickListener
        /**
         * The whole list the SDK returned, kept so dismiss can destroy each ad; nativeAd is its
         * first entry.
         */
        private var nativeAdDataList: MutableList<TTFeedAd>? = null
        private var nativeAd: TTFeedAd? = null
        private var nativeResult: AdResult? = null
        // The token fetch and the slot request started on show; dismiss cancels both.
        private var adJob: Job? = null
        /**
         * Rx subscription for the ad-slot request; disposing it on dismiss stops a late reply from
         * starting a feed-ad load.
         */
        private var adRequest: Disposable? = null
        /**
         * Created lazily on first access, with the application instance rather than the dialog
         * context.
         */
        val mViewModel: BaseViewModel<AdRepository> by lazy {
            BaseViewModel(App.getInstance(), AdRepository(App.getInstance()))
        }

        init {
            binding = DialogRewardBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(baseDialog: BaseDialog?) {
                    // 加载广告
                    adJob = CoroutineScope(Dispatchers.IO).launch {
                        // The two tokens are fetched one after the other on the IO dispatcher; the
                        // slot request and its result handling run on Main only after both return.
                        val antiCheatResult = mViewModel.fetchAntiCheatToken()
                        val riskDetectData = mViewModel.fetchRiskDetectToken()
                        withContext(Dispatchers.Main) {
                            // If the anti-cheat fetch did not return OK, the request still goes
                            // out, with an empty token.
                            var antiCheatToken = ""
                            if (antiCheatResult.code == AntiCheatResult.OK) {
                                antiCheatToken = antiCheatResult.token
                            }
                            adRequest = mViewModel.model.requestAdByStyle("native", antiCheatToken, riskDetectData.deviceToken)
                                .subscribe({
                                    // An empty detail leaves nothing to decode, so no feed ad is
                                    // loaded; request errors go to the empty handler below and are
                                    // dropped the same way.
                                    if (!TextUtils.isEmpty(it.detail)) {
                                        val adResult = AesUtil.parseAdResult(it.detail)
                                        nativeResult=adResult
                                        // parseAdResult can give null, and loading stops here in
                                        // that case.
                                        adResult?.let {
                                            loadBannerAd(it.slot_id, it.display_id)
                                        }
                                    }
                                }, {
                                })
                        }
                    }
                }
            })
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(baseDialog: BaseDialog?) {
                    // Cancelling stops a token fetch still in flight, disposing stops a pending
                    // slot request, and destroying releases ads that have already loaded.
                    adJob?.cancel()
                    adRequest?.dispose()
                    nativeAdDataList?.let {
                        for (ttNativeAd in it) {
                            ttNativeAd.destroy()
                        }
                    }
                    nativeAd?.destroy()
                }
            })
            binding.animationView.setOnClickListener {
                // Disabled before calling back so a second tap cannot fire onAgreeClick again;
                // only onFinish enables it, so a tap after the countdown leaves it disabled.
                binding.animationView.isEnabled = false
                onItemClick.onAgreeClick()
            }

            binding.giftImage.setOnClickListener {
                // Dismissing fires the dismiss listener above, which releases the ad work.
                dismiss()
            }
            // 随机 5~10 秒倒计时后显示关闭按钮
            val time = (Random.nextInt(6) + 5) * 1000
            val countDownTimer =
                object : CountDownTimer(time.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, truncated, so 6999 ms shows 6; re-disabling on every
                        // tick keeps the agree view unclickable until onFinish.
                        binding.titleText.text = (millisUntilFinished/1000).toString()
                        binding.animationView.isEnabled = false
                    }

                    override fun onFinish() {
                        binding.giftImage.visibility = View.VISIBLE
                        binding.animationView.isEnabled = true
                        binding.titleText.visibility = View.GONE
                    }
                }
            countDownTimer.start()
        }

        /**
         * Loads one feed ad for the given slot id; the display id travels in the mediation extra
         * and in every reported event. A null or empty codeId returns without a request.
         */
        fun loadBannerAd(codeId: String?, displayId: String?) {
            if (TextUtils.isEmpty(codeId)) {
                return
            }
            val customInfo = HashMap<String, String?>()
            customInfo["display_id"] = displayId
            // HTML escaping is off so the display id is written into the JSON extra as is.
            val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
            val adSlot: AdSlot = AdSlot.Builder().setCodeId(codeId)
                .setUserID(UserManager.getUserId())
                .setImageAcceptedSize(
                    ScreenUtils.getScreenWidth(getActivity()),
                    (ScreenUtils.getScreenWidth(getActivity()) / 1.5).roundToInt()
                )
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setMuted(false)
                        .setExtraObject(
                            "gromoreExtra",
                            gson.toJson(customInfo)
                        )
                        .build()
                )
                .build()
            TTAdSdk.getAdManager().createAdNative(getActivity())
                .loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                    // A load failure is only reported; the container keeps what it had and nothing
                    // is retried.
                    override fun onError(code: Int, message: String?) {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo["code"] = code
                        customInfo["message"] = message
                        mViewModel.reportEvent("onError", customInfo)
                    }

                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                       // Stored even when null or empty, so dismiss destroys exactly what the SDK
                       // returned; only the first ad is shown, and a null or empty list shows
                       // nothing.
                       nativeAdDataList=ads
                       if(ads!=null){
                           if(ads.size>0){
                               nativeAd = ads[0]
                               if (null != nativeAd) {
                                   // TreeMap keeps the event keys in sorted order; the ad's
                                   // collected info is merged in after display_id and timestamp.
                                   val customInfo = java.util.TreeMap<String, Any?>()
                                   customInfo["display_id"] = displayId
                                   customInfo["timestamp"] = System.currentTimeMillis()
                                   customInfo.putAll(
                                       AdInfoCollector.collectAdInfo(
                                           nativeAd = nativeAd
                                       )
                                   )
                                   mViewModel.reportEvent("onFeedAdLoad", customInfo)
                                   showFeedAd(displayId)
                               }
                           }
                       }
                    }

                })
        }


        /**
         * Replaces whatever the container holds with view; a null view leaves the container
         * unchanged.
         */
        fun showBannerAd(view: View?) {
            if (null == view) {
                return
            }
            binding.frameContainer?.let {
                it.removeAllViews()
                it.addView(view)
            }
        }

        /**
         * Sets the dislike callback, then, only for express mediation ads, sets a render listener
         * and calls render; the view reaches the container from onRenderSuccess. Returns at once
         * when nativeAd is null.
         */
        fun showFeedAd(displayId: String?) {
            if (null == nativeAd) {
                return
            }
            nativeAd!!.setDislikeCallback(
                getActivity(),
                object : TTAdDislike.DislikeInteractionCallback {
                    // Choosing a dislike reason reports it and clears the container, which removes
                    // the ad view from the dialog.
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo["value"] = value
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onSelected", customInfo)
                        binding.frameContainer.removeAllViews()
                    }

                    override fun onCancel() {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onCancel", customInfo)
                    }

                    override fun onShow() {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onShow", customInfo)
                    }
                })
            val mediationManager = nativeAd!!.mediationManager
            // With no mediation manager or a non-express ad, no render listener is set and render
            // is not called here.
            if (null != mediationManager && mediationManager.isExpress) {
                nativeAd!!.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onRenderSuccess(
                        view: View?,
                        width: Float,
                        height: Float,
                        isExpress: Boolean
                    ) {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onRenderSuccess", customInfo)
                        // nativeAd is read again because this callback can run later; showBannerAd
                        // ignores a null adView.
                        nativeAd?.let {
                            showBannerAd(it.adView)
                        }
                    }

                    override fun onAdShow() {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onAdShow", customInfo)
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onRenderFail", customInfo)
                    }

                    override fun onAdClick() {
                        val customInfo = java.util.TreeMap<String, Any?>()
                        customInfo["display_id"] = displayId
                        customInfo["timestamp"] = System.currentTimeMillis()
                        customInfo.putAll(
                            AdInfoCollector.collectAdInfo(
                                nativeAd = nativeAd
                            )
                        )
                        mViewModel.reportEvent("onAdClick", customInfo)
                    }
                })
                // Called after the listener is set, so the render result callbacks reach it.
                nativeAd!!.render()
            }
        }

        /**
         * Fills the amount and description texts and returns this for chaining, like
         * setOnItemClickListener.
         */
        fun setContent(amount: String?, description: String?): Builder {
            binding.amountText.text = amount
            binding.descriptionText.text = description
            return this
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {
            fun onAgreeClick()
        }
    }
}
