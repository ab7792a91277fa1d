/*
 * Runs a paged product list and one full-screen video ad side by side. loadData asks the view
 * model for an interstitial slot and for the first page. When interstitialData emits a non-empty
 * string, AesUtil.parseAdResult turns it into a slot id and a display id, and loadFullScreenAd
 * requests that ad. Once the ad is cached, it is kept in fullScreenVideoAd and shown at once.
 * Every ad callback sends reportEvent a TreeMap that holds display_id and a timestamp.
 */
package com.prinolix.heartbeat.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityNewProductBinding
import com.prinolix.heartbeat.home.view.adapter.PddProductAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.home.viewmodel.NewProductViewModel
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import app.util.AdInfoCollector
import app.util.AesUtil
import app.util.UserManager
import com.therouter.TheRouter
import java.util.HashMap
import java.util.TreeMap

/**
 * Lists products from NewProductViewModel and, when the view model publishes an ad result, loads
 * and shows a full-screen video ad, logging each ad step through reportEvent.
 */
class NewProductActivity :
    BaseRefreshActivity<ActivityNewProductBinding, NewProductViewModel, Any>() {

    override fun initListener() {
        super.initListener()
        binding.backImage.setOnClickListener { finish() }
        // Tapping an item opens the product route and passes the tapped item under the key
        // "goods", the same key that ProductActivity's injector reads.
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", adapter.items[position])
                .navigation(this)
        }
    }

    /**
     * Holds the most recently cached ad; showFullScreenAd and onDestroy both read it from here.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    private fun loadFullScreenAd(adId: String, displayId: String) {
        // With an empty slot id, no ad is requested and nothing is reported.
        if (TextUtils.isEmpty(adId)) return
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // HTML escaping is turned off so that characters in displayId go into the JSON as they are
        // rather than as unicode escapes.
        val gson =
            GsonBuilder().disableHtmlEscaping().create()
        val extras = HashMap<String, Any>().apply {
            put("display_id", displayId)
        }
        // The display id reaches the mediation layer as JSON under gromoreExtra, for example
        // {"display_id":"d1"}, and the same id labels every event reported below.
        val adSlot = AdSlot.Builder()
            .setCodeId(adId) //广告位id
            .setUserID(UserManager.getUserId())
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setExtraObject("gromoreExtra", gson.toJson(extras))
                    .build()
            )
            .build()
        ttAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            // A failed load is only reported: nothing is stored or shown. The message may be null,
            // which TreeMap accepts as a value.
            override fun onError(code: Int, message: String?) {
                viewModel.reportEvent("onError",TreeMap<String,Any?>().apply {
                    put("display_id",displayId)
                    put("timestamp",System.currentTimeMillis())
                    put("code",code)
                    put("message",message)
                })
            }

            // A loaded ad is only reported here; it is stored and shown only after it is cached.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                viewModel.reportEvent("onFullScreenVideoAdLoad",TreeMap<String,Any?>().apply {
                    put("display_id",displayId)
                    put("timestamp",System.currentTimeMillis())
                    // The entries from collectAdInfo go in after display_id and timestamp, so a
                    // key of the same name from it would replace them.
                    putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                })
            }

            // This overload gets no ad and does nothing; only the overload below stores and shows
            // the ad.
            override fun onFullScreenVideoCached() {

            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                viewModel.reportEvent("onFullScreenVideoCached",TreeMap<String,Any?>().apply {
                    put("display_id",displayId)
                    put("timestamp",System.currentTimeMillis())
                    putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                })
                // Stored before showing because showFullScreenAd reads the ad from this field, not
                // from an argument; the ad it replaces is released first.
                fullScreenVideoAd?.mediationManager?.destroy()
                fullScreenVideoAd = ad
                showFullScreenAd(displayId)
            }
        })
    }

    /**
     * Does nothing unless an ad is stored and mediation reports it ready; displayId is attached as
     * display_id to every interaction event.
     */
    fun showFullScreenAd(displayId: String) {
        // The ad is copied to a local value so that each listener below reports on the ad it was
        // attached to, even if a later cached ad replaces the field.
        val ad = fullScreenVideoAd
        if (ad != null && ad.mediationManager.isReady) {
            // The listener is attached before the ad is shown so that its callbacks are reported
            // from the start.
            ad.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    viewModel.reportEvent("onAdShow",TreeMap<String,Any?>().apply {
                        put("display_id",displayId)
                        put("timestamp",System.currentTimeMillis())
                        putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                    })
                }

                override fun onAdVideoBarClick() {
                    viewModel.reportEvent("onAdVideoBarClick",TreeMap<String,Any?>().apply {
                        put("display_id",displayId)
                        put("timestamp",System.currentTimeMillis())
                        putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                    })
                }

                // Closing only reports the event; the ad stays in fullScreenVideoAd until a newer
                // cached ad or onDestroy releases it.
                override fun onAdClose() {
                    viewModel.reportEvent("onAdClose",TreeMap<String,Any?>().apply {
                        put("display_id",displayId)
                        put("timestamp",System.currentTimeMillis())
                        putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                    })
                }

                override fun onVideoComplete() {
                    viewModel.reportEvent("onVideoComplete",TreeMap<String,Any?>().apply {
                        put("display_id",displayId)
                        put("timestamp",System.currentTimeMillis())
                        putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                    })
                }

                override fun onSkippedVideo() {
                    viewModel.reportEvent("onSkippedVideo",TreeMap<String,Any?>().apply {
                        put("display_id",displayId)
                        put("timestamp",System.currentTimeMillis())
                        putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                    })
                }
            })
            ad.showFullScreenVideoAd(this)
        }
    }

    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        // The adapter is passed as a BaseQuickAdapter of Any to match the Any item type given to
        // BaseRefreshActivity.
        return BaseRefreshActivity.RefreshConfig(
            binding.refresh,
            adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    override fun getViewModelClass(): Class<*> = NewProductViewModel::class.java

    override fun getLayoutId(): Int = R.layout.layoutActivityNewProduct

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.getInstance(application)
    }

    override fun initView() {
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
    }

    override fun loadData() {
        // The full-screen ad slot is asked for alongside the first page.
        viewModel.requestAdByStyle("interstitial")
        viewModel.refresh()
    }

    override fun getLoadingView(): View = binding.refresh

    override fun observeViewModel() {
        // Each non-empty emission starts a new ad load. Empty strings are ignored, and a null from
        // parseAdResult also ends the chain there.
        viewModel.interstitialData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                val result = AesUtil.parseAdResult(it)
                result?.let { r ->
                    loadFullScreenAd(r.slot_id,r.display_id)
                }
            }
        }
    }

    /**
     * The adapter is lazy, so the item listener, initView and getRefreshConfig all share one
     * instance, created when it is first touched.
     */
    private val adapter: PddProductAdapter by lazy {
        PddProductAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the mediation resources of the last cached ad, if there is one (earlier ones
        // were released when replaced).
        fullScreenVideoAd?.mediationManager?.destroy()
    }

    override fun getImmersionBar(): ImmersionBar? {
        // titleBar pads contentFrame by the status bar height; when the base returns null, this
        // returns null too.
        return super.getImmersionBar()?.titleBar(binding.contentFrame)
    }
}
