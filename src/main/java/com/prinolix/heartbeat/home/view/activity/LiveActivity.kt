/*
 * Shows a refreshable two-column grid of LiveBean items from DoujinViewModel and opens a live-shop
 * route when an item is tapped. loadData requests an "interstitial" ad config and refreshes the
 * list; the two results arrive separately. observeViewModel turns a non-empty ad result into a
 * slot id through AesUtil.parseAdResult. showInterstitialAd then loads a full-screen video ad for
 * that slot and shows it once it is cached. BaseRefreshActivity drives refreshing through the
 * RefreshConfig, which pairs the refresh view with this adapter.
 */
package com.prinolix.heartbeat.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityLiveBinding
import com.prinolix.heartbeat.home.view.adapter.LiveAdapter
import com.prinolix.heartbeat.home.viewmodel.DoujinViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.LiveBean
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import app.util.AesUtil
import app.util.UserManager

class LiveActivity : BaseRefreshActivity<ActivityLiveBinding, DoujinViewModel, LiveBean>() {

    /**
     * Created lazily, yet it is one instance shared by getRefreshConfig, initView and the click
     * handler, so the items tapped are the items the refresh filled.
     */
    private val adapter by lazy { LiveAdapter() }
    /**
     * Read once when the activity object is built, so it keeps that value for the activity's
     * lifetime.
     */
    val sessionId: String = UserManager.getSessionId()

    override fun getLayoutId(): Int = R.layout.layoutActivityLive

    override fun getViewModelFactory(): ViewModelProvider.Factory = LuMaoViewModelFactory
        .getInstance(application)

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.contentFrame);
    }

    override fun getViewModelClass(): Class<DoujinViewModel>
        = DoujinViewModel::class.java


    /**
     * The refresh layout also acts as the loading view.
     */
    override fun getLoadingView(): View = binding.refresh

    /**
     * The cast widens LiveAdapter to the adapter type RefreshConfig expects, so the unchecked
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig =
        BaseRefreshActivity.RefreshConfig(
            binding.refresh,
            adapter as BaseQuickAdapter<LiveBean, RecyclerView.ViewHolder>
        )

    override fun loadData() {
        viewModel.requestAdByStyle("interstitial")
        viewModel.refresh()
    }

    override fun initListener() {
        super.initListener()

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.backImage.setOnClickListener { finish() }
    }

    override fun initView() {
        binding.apply {
            listView.layoutManager = GridLayoutManager(this@LiveActivity, 2)
            listView.addItemDecoration(
                GridDividerItemDecoration(
                    16, 1
                )
            )
            listView.adapter = adapter
        }
    }

    override fun observeViewModel() {
        viewModel.interstitialData.observe(this) {
            // Null or empty ad data is skipped, and so is a result that parses to null.
            if (!TextUtils.isEmpty(it)) {
                val result = AesUtil.parseAdResult(it)
                if (result != null) {
                    showInterstitialAd(result.slot_id)
                }
            }
        }
    }

    /**
     * 跳转直播间详情
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter field rather than the parameter, and passes the tapped LiveBean
        // as the "liveShop" object.
        TheRouter
            .build("/module_home/douJinLiveShop")
            .withObject("liveShop", this.adapter.items[position])
            .navigation(this)
    }

    /** Loads the full-screen video ad for the slot and shows it once cached. */
    private fun showInterstitialAd(slotId: String?) {
        // An empty or null slot id ends the method without asking the SDK for an ad.
        if (TextUtils.isEmpty(slotId)) return
        val adSlot = AdSlot.Builder().setCodeId(slotId).setOrientation(TTAdConstant.VERTICAL).build()
        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {}
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}
            override fun onFullScreenVideoCached() {}
            // The ad is shown only from this overload; errors and the other callbacks do nothing,
            // so a failed load shows no ad at all.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) = ad.showFullScreenVideoAd(this@LiveActivity)
        })
    }

}
