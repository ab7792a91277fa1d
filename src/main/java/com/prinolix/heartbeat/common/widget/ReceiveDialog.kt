/*
 * Shows a non-cancellable reward dialog whose claim button unlocks only after a random
 * five-to-ten-second countdown, and fills its container with one feed ad while it is open. When
 * the dialog is shown, two device tokens are fetched on an IO coroutine, a native ad slot is
 * requested with them on the main thread, and a parsed slot id is passed to loadBannerAd.
 * loadBannerAd, showFeedAd and showBannerAd then run in that order as SDK callbacks arrive,
 * reporting each ad event through the view model. All ad state lives in Builder fields, which the
 * dismiss listener tears down.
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
import com.prinolix.heartbeat.common.databinding.DialogReceiveBinding
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import com.google.gson.GsonBuilder
import com.prinolix.heartbeat.common.net.BaseResp
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AdRepository
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.random.Random

class ReceiveDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflated in init before anything else touches the views, so every later method can use
         * it without a check.
         */
        lateinit var binding: DialogReceiveBinding

        //当前需要管理的所有广告
        var nativeAdDataList: List<TTFeedAd>? = null

        /**
         * The ad actually shown; it is always the first element of nativeAdDataList when set.
         */
        var nativeAd: TTFeedAd? = null

        // The token fetch and the slot request started on show; dismiss cancels both.
        private var adJob: Job? = null
        private var adRequest: Disposable? = null

        /**
         * Created lazily, so the first access happens inside the show coroutine on an IO thread;
         * the default lazy mode is synchronized, so that first access cannot create two instances.
         */
        val mViewModel by lazy {
            BaseViewModel(
                App.getInstance(), AdRepository(App.getInstance())
            )
        }

        /**
         * Must be set through setOnItemClickListener before the claim button is tapped, or the
         * click throws UninitializedPropertyAccessException.
         */
        private lateinit var onItemClick: OnItemClickListener

        init {
            binding = DialogReceiveBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)

            // Back presses and outside touches cannot close the dialog; only the claim text and
            // avatar image dismiss it.
            setCancelable(false)

            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog) {
                    //在协程中调用suspend函数
                    adJob = CoroutineScope(Dispatchers.IO).launch {
                        //在IO线程中执行网络请求
                        val antiCheatResult = mViewModel.fetchAntiCheatToken()
                        // Runs only after the anti-cheat fetch returns, since both are sequential
                        // suspend calls in the same coroutine.
                        val riskDetectData = mViewModel.fetchRiskDetectToken()

                        withContext(Dispatchers.Main) {

                            // Any result code other than OK sends an empty token rather than
                            // aborting the request.
                            val antiCheatToken = if (antiCheatResult.code == AntiCheatResult.OK) {
                                antiCheatResult.token
                            } else {
                                ""
                            }
                            val riskDetectToken = riskDetectData.deviceToken

                            // Subscribed on the main thread after the tokens exist; an error or a
                            // blank detail leaves the ad container empty and the dialog usable.
                            adRequest = mViewModel.model.requestAdByStyle("native", antiCheatToken, riskDetectToken)
                                .subscribe({ data: BaseResp<String> ->
                                    if (!TextUtils.isEmpty(data.detail)) {
                                        val adResult = AesUtil.parseAdResult(data.detail)
                                        if (adResult != null) {
                                            // A null parse result skips loading, so no ad is
                                            // requested without a slot id.
                                            loadBannerAd(adResult.slot_id, adResult.display_id)
                                        }
                                    }
                                }, {})
                        }
                    }
                }
            })

            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog) {
                    // Cancelling and disposing here keeps late callbacks from loading or rendering
                    // an ad into a dialog that is already gone.
                    adJob?.cancel()
                    adRequest?.dispose()
                    // Destroys every ad the SDK returned, not just the displayed one.
                    nativeAdDataList?.let {
                        for (ad in it) {
                            ad.destroy()
                        }
                    }
                    nativeAd?.destroy()
                }
            })

            // The listener runs before dismiss, so the caller sees the claim while the dialog is
            // still attached.
            binding.nameText.setOnClickListener {
                onItemClick.onAgreeClick()
                dismiss()
            }

            binding.avatarImage.setOnClickListener {
                dismiss()
            }

            // nextInt(6) yields 0 to 5, so the wait is 5000 to 10000 ms; a roll of 2 gives 7000
            // ms.
            val countDown =
                (Random.nextInt(6) + 5) * 1000L

            object : CountDownTimer(countDown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors, so 6999 ms remaining reads as 6s; the button is
                    // re-disabled on each tick, so it stays disabled for the whole countdown.
                    binding.nameText.text = "领取奖励" + millisUntilFinished / 1000 + "s"
                    binding.nameText.setEnabled(false)
                }

                /**
                 * Only here does the claim text become clickable and lose its seconds suffix.
                 */
                override fun onFinish() {
                    binding.nameText.setEnabled(true)
                    binding.nameText.text = "领取奖励"
                }
            }.start()
        }

        private fun loadBannerAd(codeId: String?, displayId: String?) {
            // A null or empty slot id returns before any SDK call.
            if (TextUtils.isEmpty(codeId)) {
                return
            }
            val extra: MutableMap<String, String?> = HashMap()
            extra["display_id"] = displayId
            // HTML escaping is disabled so characters in display_id reach the mediation extra
            // unescaped in the JSON string.
            val gson =
                GsonBuilder().disableHtmlEscaping().create()
            // The image size is the screen width by two-thirds of it, rounded; a 1080 px wide
            // screen asks for 1080 by 720.
            val slot = AdSlot.Builder().setCodeId(codeId) //融合广告ID
                .setUserID(UserManager.getUserId()) //用户id
                .setImageAcceptedSize(
                    ScreenUtils.getScreenWidth(getActivity()),
                    (ScreenUtils.getScreenWidth(getActivity()) / 1.5).roundToInt()
                )
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(false)
                        .setExtraObject("gromoreExtra", gson.toJson(extra)).build()
                ).build()
            TTAdSdk.getAdManager().createAdNative(getActivity())
                .loadFeedAd(slot, object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, message: String?) {
                        // TreeMap keeps the reported keys in sorted order; every event report in
                        // this file is built the same way.
                        val params = TreeMap<String, Any?>()
                        params["display_id"] = displayId
                        params["timestamp"] = System.currentTimeMillis()
                        params["code"] = code
                        params["message"] = message
                        mViewModel.reportEvent("onError", params)
                    }

                    override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                        // Stored before the checks, so even an empty list is kept for the dismiss
                        // cleanup.
                        nativeAdDataList = list
                        if (list == null) {
                            return
                        }
                        if (list.size > 0) {
                            //取第一个广告
                            nativeAd = list[0]
                        } else {
                            return
                        }

                        // Reports the load with the ad's collected details, then starts display.
                        nativeAd?.let {
                            val params = TreeMap<String, Any?>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(
                                AdInfoCollector.collectAdInfo(nativeAd = it)
                            )
                            mViewModel.reportEvent("onFeedAdLoad", params)
                            showFeedAd(displayId)
                        }
                    }
                })
        }

        /**
         * Replaces whatever the container holds with the given view; a null view changes nothing.
         */
        private fun showBannerAd(view: View?) {
            if (view != null) {
                val bannerContainer = binding.containerFrame
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(view)
                }
            }
        }

        /**
         * Installs the dislike callback for every ad, but attaches a renderer only when the
         * mediation manager reports an express ad; other ads get no view.
         */
        private fun showFeedAd(displayId: String?) {
            if (nativeAd == null) {
                return
            }
            nativeAd!!.setDislikeCallback(activity, object :
                TTAdDislike.DislikeInteractionCallback {
                override
                fun onCancel() {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onCancel", params)
                }

                // Choosing a dislike reason reports it and clears the container, removing the ad
                // from view.
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params["value"] = value
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onSelected", params)
                    binding.containerFrame.removeAllViews()
                }

                override fun onShow() {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onShow", params)
                }
            })

            // A missing mediation manager is treated like a non-express ad and ends display here.
            val mediationManager = nativeAd!!.mediationManager
            if (mediationManager == null || !mediationManager.isExpress()) {
                return
            }
            nativeAd?.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdClick() {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onAdClick", params)
                }

                override fun onAdShow() {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onAdShow", params)
                }

                override fun onRenderFail(view: View?, errorMsg: String?, errorCode: Int) {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onRenderFail", params)
                }

                // The ad view is placed into the container only after rendering succeeds, so a
                // failed render reports and leaves the container empty.
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(
                        AdInfoCollector.collectAdInfo(nativeAd = nativeAd)
                    )
                    mViewModel.reportEvent("onRenderSuccess", params)
                    nativeAd?.let { showBannerAd(it.adView) }
                }
            })
            // Called after the listener is attached, so render results reach the listener above.
            nativeAd?.render()
        }

        /**
         * Fills the amount and time labels and returns the builder for chaining.
         */
        fun setContent(amount: String?, time: String?): Builder {
            binding.amountText.text = amount
            binding.timeText.text = time
            return this
        }

        /**
         * Stores the claim listener and returns the builder for chaining.
         */
        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        /**
         * Callback for the claim text tap, invoked just before the dialog dismisses itself.
         */
        interface OnItemClickListener {

            fun onAgreeClick()
        }
    }
}
