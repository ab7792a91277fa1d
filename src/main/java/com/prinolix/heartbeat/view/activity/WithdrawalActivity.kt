/*
 * Runs the withdrawal screen. Three lists, filled from the view model's withdrawal config, let the
 * user pick one amount and one payout provider, and the account list supplies the cash balance.
 * The two picks are kept in string fields that the submit button checks against the balance before
 * it asks the view model to submit. On open the screen also requests an interstitial ad style,
 * parses the returned string, then loads a full-screen video ad; once it is cached, the ad is
 * stored in a field, shown, and every load or playback callback is reported through the view
 * model. An app event with code 4008 reloads the config and accounts, and onDestroy releases the
 * stored ad.
 */
package com.prinolix.heartbeat.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AdInfoCollector
import app.util.AesUtil
import app.util.UserManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.GridDividerLeftItemDecoration
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBinding
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.res.bean.WithdrawalConfig
import com.prinolix.heartbeat.view.adapter.ExplainAdapter
import com.prinolix.heartbeat.view.adapter.ProviderAdapter
import com.prinolix.heartbeat.view.adapter.WithdrawalProjectAdapter
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.util.TreeMap
import event.AppEvent
import toast.ToastUtils
import com.therouter.TheRouter

/**
 * The adapters are created in initView, which must run before initListener registers click
 * handlers on them and before the observers submit lists to them.
 */
class WithdrawalActivity : BaseMvvmActivity<ActivityWithdrawalBinding, MineViewModel>() {

    private lateinit var projectAdapter: WithdrawalProjectAdapter
    private lateinit var providerAdapter: ProviderAdapter
    private lateinit var explainAdapter: ExplainAdapter
    /**
     * Set only from the cached callback in loadFullScreenVideoAd; read by showFullScreenVideoAd
     * and released in onDestroy.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    /**
     * Hold the value of the checked amount and provider items; an empty string means nothing is
     * picked yet, which makes submit do nothing.
     */
    private var selectedAmount = ""
    private var selectedProvider = ""

    override fun getLayoutId(): Int = R.layout.activity_withdrawal

    override fun initView() {
        super.initView()
        projectAdapter = WithdrawalProjectAdapter()
        binding.rvProject.apply {
            // Nested scrolling is turned off for all three lists.
            setNestedScrollingEnabled(false)
            // The first argument matches the three-column span set on the grid layout below.
            addItemDecoration(
                GridDividerLeftItemDecoration(
                    3,
                    20,
                    20
                )
            )
            layoutManager = GridLayoutManager(this@WithdrawalActivity, 3)
            adapter = projectAdapter
        }

        providerAdapter = ProviderAdapter()
        binding.rvProvider.apply {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(this@WithdrawalActivity)
            adapter = providerAdapter
        }

        explainAdapter = ExplainAdapter()
        binding.rvExplain.apply {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(this@WithdrawalActivity)
            adapter = explainAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        projectAdapter.setOnItemClickListener { _, _, position ->
            if (!projectAdapter.items.get(position).disabled) {
                // Single choice: every item is unchecked before the tapped one is checked, so at
                // most one amount is marked; taps on disabled items change nothing.
                for (item in projectAdapter.items) {
                    item.isChecked = false
                }
                projectAdapter.items.get(position).isChecked = true
                selectedAmount = projectAdapter.items.get(position).value
                // A full refresh is used because both the old and the new checked rows must
                // redraw.
                projectAdapter.notifyDataSetChanged()
            }
        }

        providerAdapter.setOnItemClickListener { _, _, position ->
            if (!providerAdapter.items.get(position).isBind) {
                if (TextUtils.equals(
                        "zfb",
                        providerAdapter.items.get(position).value
                    )
                ) {
                    TheRouter
                        .build("/module_mine/accountAdd")
                        .withString("provider", providerAdapter.items.get(position).value)
                        .navigation(this@WithdrawalActivity)
                    return@setOnItemClickListener
                }
            }

            // Same single-choice pattern as the amount list, so selectedProvider always matches
            // the one checked, non-disabled row.
            if (!providerAdapter.items.get(position).disabled) {
                for (item in providerAdapter.items) {
                    item.isChecked = false
                }
                providerAdapter.items.get(position).isChecked = true
                selectedProvider = providerAdapter.items.get(position).value
                providerAdapter.notifyDataSetChanged()
            }
        }

        binding.apply {
            //跳转提现记录
            tvRecord.setOnClickListener {
                TheRouter
                    .build("/module_mine/withdrawalRecord")
                    .navigation(this@WithdrawalActivity)
            }
            ivTip.setOnClickListener {
                // The tip icon only fires the view model's toast event; what it shows is decided
                // by whoever observes that event.
                viewModel.toastEvent.call()
            }
            //提交
            tvSubmit.setOnClickListener {
                // A missing amount or provider returns silently, with no message.
                if (TextUtils.isEmpty(selectedAmount))return@setOnClickListener
                if (TextUtils.isEmpty(selectedProvider))return@setOnClickListener
                if (tvBalance.text.toString().toDouble() * 100 < selectedAmount.toDouble()) {
                    ToastUtils.show("提现发起失败，余额不足")
                    return@setOnClickListener
                }
                viewModel.submitWithdraw(selectedAmount, selectedProvider)
            }
        }
    }

    override fun initData() {
        // Config and accounts load separately, so the lists and the balance can arrive in either
        // order.
        viewModel.loadWithdrawalConfig()
        viewModel.loadAccounts()
        //请求广告
        viewModel.requestAdByStyle("interstitial")
    }

    override fun observeViewModel() {
        // Each config replaces all three lists and the prompt text, including any earlier check
        // state.
        viewModel.withdrawalConfig
            .observe(this) { config: WithdrawalConfig ->
                projectAdapter.submitList(config.amount)
                providerAdapter.submitList(config.provider)
                explainAdapter.submitList(config.explain)
                //提示
                binding.tvPrompt.text = config.prompt
            }

        // Only results whose type is "cash" update the name and balance; if several match, the
        // last one wins.
        viewModel.accountsData
            .observe(this) { results: List<AccountResult> ->
                for (result in results) {
                    // 余额
                    if (TextUtils.equals("cash", result.type)) {
                        binding.apply {
                            tvAccountName.text = result.name
                            tvBalance.text = result.amount
                        }
                    }
                }
            }

        // Posting AppEvent(4003) lets other EventBus subscribers react to a successful withdrawal.
        viewModel.withdrawSucceeded
            .observe(
                this
            ) { success: Boolean? ->
                if (success == true) {
                    viewModel.toastEvent.call()
                    EventBus.getDefault().post(AppEvent(4003))
                }
            }

        // An empty string is ignored; a result that parseAdResult returns as null stops here, so
        // no ad is loaded.
        viewModel.interstitialData.observe(this) { adJson ->
            if (!TextUtils.isEmpty(adJson)) {
                val result = AesUtil.parseAdResult(adJson)
                result?.let {
                    loadFullScreenVideoAd(it.slot_id, it.display_id)
                }
            }
        }
    }

    override fun getLoadingView(): View? = null

    override fun getViewModelClass(): Class<*> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    /**
     * Code 4008 refetches both config and accounts, so the lists and the balance refresh; other
     * codes are only passed to the base class.
     */
    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        if (event != null) {
            if (event.code == 4008) {
                viewModel.loadWithdrawalConfig()
                viewModel.loadAccounts()
            }
        }
    }

    /**
     * Handing the title bar to ImmersionBar lets it offset the bar for the status bar; if the base
     * returns null, nothing is set.
     */
    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()
            ?.titleBar(binding.titleBar)
    }

    /**
     * 加载全屏视频广告
     */
    private fun loadFullScreenVideoAd(codeId: String?, displayId: String) {
        // Without a code id there is no ad slot to load, so nothing is requested and nothing is
        // reported.
        if (TextUtils.isEmpty(codeId)) return
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // 创建额外数据
        val extraData: MutableMap<String, Any?> = HashMap()
        extraData["display_id"] = displayId
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // 创建MediationAdSlot对象
        val mediationAdSlot =
            MediationAdSlot.Builder()
                .setMuted(false)// 不静音播放
                .setExtraObject(
                    "gromoreExtra",
                    gson.toJson(extraData)
                )// 设置自定义额外数据
                .build()
        // The ad slot binds the code id, the current user id and vertical orientation, and carries
        // the mediation slot built above.
        val adSlot =
            AdSlot.Builder()
                .setCodeId(codeId) // 全屏视频广告的代码位ID
                .setUserID(UserManager.getUserId()) // 用户id
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(mediationAdSlot)
                .build()

        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // Every report uses a TreeMap, so keys are sorted; display_id and timestamp tie
                // the event to this load.
                val eventData = TreeMap<String, Any?>()
                eventData["display_id"] = displayId
                eventData["timestamp"] = System.currentTimeMillis()
                eventData["code"] = code
                eventData["message"] = message
                viewModel.reportEvent("onError", eventData)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                val eventData = TreeMap<String, Any?>()
                eventData["display_id"] = displayId
                eventData["timestamp"] = System.currentTimeMillis()
                // Ad details from AdInfoCollector are merged after display_id and timestamp, so
                // any matching keys it returns overwrite them.
                eventData.putAll(
                    AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad)
                )
                viewModel.reportEvent("onFullScreenVideoAdLoad", eventData)
            }

            // Only the overload that receives the ad stores and shows it; this one does nothing.
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                val eventData = TreeMap<String, Any?>()
                eventData["display_id"] = displayId
                eventData["timestamp"] = System.currentTimeMillis()
                eventData.putAll(
                    AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad)
                )
                viewModel.reportEvent("onFullScreenVideoCached", eventData)

                // Storing the ad before showing it is required, because showFullScreenVideoAd
                // reads the field rather than a parameter.
                fullScreenVideoAd = ad
                showFullScreenVideoAd(displayId)
            }
        })
    }

    /**
     * 显示全屏视频广告
     */
    fun showFullScreenVideoAd(loadId: String) {
        // Does nothing if no ad is cached yet or the mediation manager reports it is not ready.
        fullScreenVideoAd?.let { ttFullScreenVideoAd ->
            if (!ttFullScreenVideoAd.mediationManager.isReady) return

            // Each playback callback sends the same event shape as loading: display_id, timestamp
            // and the collected ad info, named after the callback.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

                override fun onAdShow() {
                    val eventData = TreeMap<String, Any?>()
                    eventData["display_id"] = loadId
                    eventData["timestamp"] = System.currentTimeMillis()
                    eventData.putAll(
                        AdInfoCollector.collectAdInfo(fullScreenVideoAd = ttFullScreenVideoAd)
                    )
                    viewModel.reportEvent("onAdShow", eventData)
                }

                override fun onAdVideoBarClick() {
                    val eventData = TreeMap<String, Any?>()
                    eventData["display_id"] = loadId
                    eventData["timestamp"] = System.currentTimeMillis()
                    eventData.putAll(
                        AdInfoCollector.collectAdInfo(fullScreenVideoAd = ttFullScreenVideoAd)
                    )
                    viewModel.reportEvent("onAdVideoBarClick", eventData)
                }

                override fun onAdClose() {
                    val eventData = TreeMap<String, Any?>()
                    eventData["display_id"] = loadId
                    eventData["timestamp"] = System.currentTimeMillis()
                    eventData.putAll(
                        AdInfoCollector.collectAdInfo(fullScreenVideoAd = ttFullScreenVideoAd)
                    )
                    viewModel.reportEvent("onAdClose", eventData)
                }

                override fun onVideoComplete() {
                    val eventData = TreeMap<String, Any?>()
                    eventData["display_id"] = loadId
                    eventData["timestamp"] = System.currentTimeMillis()
                    eventData.putAll(
                        AdInfoCollector.collectAdInfo(fullScreenVideoAd = ttFullScreenVideoAd)
                    )
                    viewModel.reportEvent("onVideoComplete", eventData)
                }

                override fun onSkippedVideo() {
                    val eventData = TreeMap<String, Any?>()
                    eventData["display_id"] = loadId
                    eventData["timestamp"] = System.currentTimeMillis()
                    eventData.putAll(
                        AdInfoCollector.collectAdInfo(fullScreenVideoAd = ttFullScreenVideoAd)
                    )
                    viewModel.reportEvent("onSkippedVideo", eventData)
                }
            })
            // The listener is set before showing so the first onAdShow is captured.
            ttFullScreenVideoAd.showFullScreenVideoAd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the mediated ad when the screen is destroyed; safe calls make this a no-op when
        // no ad was cached.
        fullScreenVideoAd?.mediationManager?.destroy()
    }
}
