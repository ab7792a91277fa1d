/*
 * Shows a detail screen for one product: a banner gallery, prices derived from group price, coupon
 * and promotion rate, a two-column recommendation grid and one native feed ad. initView fills the
 * screen from the Goods passed in through setGoods. loadData asks the view model for the detail,
 * recommendations, promotion link and ad configuration. The observers then overwrite the same
 * fields with the detail and store the link that the buttons need. The ad path runs nativeData,
 * loadAd, FeedAdLoadListener, bindNativeAd, RenderListener and showAdView, with each callback
 * reporting an event through the view model, and the ads are destroyed in onDestroy.
 */
package com.prinolix.heartbeat.home.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.DyCodeDialog
import com.prinolix.heartbeat.common.widget.SpacingItemDecoration
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityProductDetailBinding
import com.prinolix.heartbeat.home.view.adapter.ProductAdapter
import com.prinolix.heartbeat.home.view.adapter.ProductImgAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.Goods
import com.prinolix.heartbeat.res.bean.GoodsDetail
import com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.zhpan.bannerview.BannerViewPager
import toast.ToastUtils
import com.therouter.TheRouter
import java.util.TreeMap

class ProductActivity: BaseMvvmActivity<ActivityProductDetailBinding, LuMaoViewModel>() {
    /**
     * Assigned in initView; onPause, onResume and onDestroy all touch it, so they throw if
     * initView has not run first.
     */
    private lateinit var viewPager: BannerViewPager<String>
    /**
     * First entry of the detail response; read by the donate2 click handler, so it must be checked
     * with isInitialized.
     */
    private lateinit var detail: GoodsDetail
    /**
     * First entry of the promotion-URL response; supplies short_url, weixin_code and the object
     * passed to the link screen.
     */
    private lateinit var promotionUrl: GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl
    private var goods: Goods? = null
    private val adapter: ProductAdapter by lazy{
        ProductAdapter()
    }

    //广告
    private var feedAds: MutableList<TTFeedAd>? = null
    private var feedAd: TTFeedAd? = null

    /**
     * Must be called before the activity initialises its views, because initView dereferences
     * goods with !!.
     */
    fun setGoods(goods: Goods?) {
        this.goods = goods
    }
    override fun initListener() {
        super.initListener()
        binding.btnBack.setOnClickListener {
            this.finish()
        }

        binding.donate3.setOnClickListener {
            // Needs promotionUrl, which is set only by the promotion-URL observer; until then the
            // tap does nothing.
            if (!::promotionUrl.isInitialized) return@setOnClickListener
            TheRouter.build("/module_web/webMain").withString("url", promotionUrl.short_url).navigation(this)
        }

        binding.donate2.setOnClickListener {
            // Needs both promotionUrl and detail, which are set by two separate asynchronous
            // responses; until both have arrived the tap does nothing.
            if (!::promotionUrl.isInitialized || !::detail.isInitialized) return@setOnClickListener
            TheRouter
                .build("/module_home/douJinLink")
                .withObject("link",promotionUrl)
                .withObject("goods",detail)
                .navigation(this)
        }

        // Opens the product route again with the tapped recommendation, so the same screen can be
        // reached for a related item.
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter
                .build("/module_home/douJinProduct")
                .withObject("goods",adapter.items[position])
                .navigation(this)
        }
        // Fades the top bar from transparent to white as the content scrolls, relative to the
        // height of the scroll view's single child.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            // A missing child gives height 0; with a positive scrollY the ratio is then infinite
            // and the bar goes straight to white.
            val height: Int = child?.measuredHeight ?: 0
            // 计算百分比
            val alphaPercentage = (scrollY.toFloat() / height.toFloat()) * 100.0f

            // 定义透明色和目标颜色（白色）
            val transparentColor = Color.TRANSPARENT
            val whiteColor = Color.WHITE

            // 根据百分比计算颜色
            val backgroundColor = if (alphaPercentage >= 5) {
                whiteColor
            } else {
                val normalizedPercentage = alphaPercentage / 100.0f
                ColorUtils.blendARGB(transparentColor, whiteColor, normalizedPercentage)
            }

            // 设置背景颜色
            binding.llbg.setBackgroundColor(backgroundColor)

            // 根据背景颜色设置文字颜色
            val textColor = if (alphaPercentage >= 5) {
                Color.BLACK
            } else {
                backgroundColor
            }
            binding.tvTitle.setTextColor(textColor)
        })

        // Shows a dialog with the promotion's weixin_code and the product image; agreeing tries to
        // open the chat app.
        binding.llWechat.setOnClickListener {
            if (!::promotionUrl.isInitialized) return@setOnClickListener
            val builder = DyCodeDialog.Builder(this)
            builder.setCode(promotionUrl.weixin_code,this.goods?.goods_image_url).setOnItemClickListener(WeChatOpenListener(this)).create().show()
        }
    }

    /**
     * Looks up the launch intent for the app's package; a null intent means it is not installed,
     * so a toast is shown instead.
     */
    private class WeChatOpenListener(val activity: ProductActivity): DyCodeDialog.Builder.OnItemClickListener{
        override fun onAgreeClick() {
            val intent = activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                // NEW_TASK makes the other app start in its own task rather than on top of this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                ToastUtils.show("请先安装微信")
            }
        }
    }
    override fun initView() {
        //初始化Banner
        viewPager = binding.banner as BannerViewPager<String>
        // The adapter and lifecycle must be set before create(), which builds the banner from
        // them; the lifecycle lets the banner follow the activity's state.
        viewPager.setAdapter(ProductImgAdapter(this))
        viewPager.setLifecycleRegistry(lifecycle)
        viewPager.create()

        // Two staggered vertical columns; SpacingItemDecoration adds the gaps between cards.
        binding.gridRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.gridRecommend.addItemDecoration(SpacingItemDecoration())
        binding.gridRecommend.adapter = adapter

        // goods must be set through setGoods before initView runs; a null here throws before the
        // null-safe block below.
        binding.tvTitle.text = goods!!.mall_name

        // 设置产品信息显示
        goods?.let { item ->
            binding.learnButton.text = ((item.min_group_price - item.coupon_discount) / 100.0).toString()
            binding.pastPrice.text = "￥${item.min_group_price / 100.0}"
            binding.pastPrice.paintFlags = binding.pastPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.productDesc.text = item.goods_desc
            binding.orderComments.text = "${item.sales_tip}件"
            binding.leadingCenter.text = item.mall_name
            // Commission is promotion_rate/1000 times the price after coupon. Example: rate 200
            // with the prices above gives 0.2 × 24.9 = "4.98元".
            binding.donate.text = ("%.2f".format((item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0))) + "元"
            binding.donate2.text = ("立即推广\n赚￥" + "%.2f".format((item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0)))
            // Saving for buying oneself adds the coupon to the commission: 4.98 + 5.00 gives
            // "9.98".
            binding.donate3.text = ("自己买\n省￥" + "%.2f".format(((item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0)) + (item.coupon_discount / 100.0)))
            // The same rate divided by 10 is shown as a percentage: 200 gives "20.00%".
            binding.textView36.text = ("%.2f".format(item.promotion_rate / 10.0)) + "%"
            // Null tags are dropped before joining, so a list with only nulls shows an empty
            // string.
            binding.textView19.text = item.unified_tags.filterNotNull().joinToString(", ")
            binding.descTxt.text = item.desc_txt + "\n描述相符"
            binding.lgstTxt.text = item.lgst_txt + "\n物流服务"
            binding.servTxt.text = item.serv_txt + "\n服务态度"
        }
    }

    /**
     * All three requests are keyed by goods_sign and are skipped when goods is null; the ad
     * request is always sent.
     */
    override fun loadData() {
        goods?.let {item->
            viewModel.loadGoodsDetail(item.goods_sign)
            viewModel.loadGoodsRecommend(item.goods_sign)
            viewModel.generatePromotionUrl(item.goods_sign)
        }

        viewModel.requestAdByStyle("native")
    }

    /**
     * No loading view is supplied to the base class.
     */
    override fun getLoadingView(): View? = null

    override fun observeViewModel() {
        // The detail replaces what initView showed from the list item, using the same formulas;
        // only the first entry is used, and an empty goods_details list throws.
        viewModel.goodsDetailLiveData.observe(this) { response ->
            detail = response.goods_details[0]
            // Loads the gallery images into the banner, which until now had no data.
            viewPager.refreshData(detail.goods_gallery_urls)
            binding.learnButton.text = ((detail.min_group_price - detail.coupon_discount) / 100.0).toString()
            binding.pastPrice.text = "￥${detail.min_group_price / 100.0}"
            binding.pastPrice.paintFlags = binding.pastPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.productDesc.text = detail.goods_desc
            binding.orderComments.text = "${detail.sales_tip}件"
            binding.leadingCenter.text = detail.mall_name
            binding.donate.text = ("%.2f".format((detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0))) + "元"
            binding.donate2.text = ("立即推广\n赚￥" + "%.2f".format((detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0)))
            binding.donate3.text = ("自己买\n省￥" + "%.2f".format(((detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0)) + (detail.coupon_discount / 100.0)))
            binding.textView36.text = ("%.2f".format(detail.promotion_rate / 10.0)) + "%"
            binding.textView19.text = detail.unified_tags.filterNotNull().joinToString(", ")
            binding.descTxt.text = detail.desc_txt + "\n描述相符"
            binding.lgstTxt.text = detail.lgst_txt + "\n物流服务"
            binding.servTxt.text = detail.serv_txt + "\n服务态度"
        }

        // Only the first URL in the list is kept; an empty list throws, and the buttons stay
        // inactive until this succeeds.
        viewModel.promotionUrlLiveData.observe(this) { response ->
            promotionUrl = (response as GoodsPromotionUrlGenerateResponse).goods_promotion_url_list[0]
        }

        // An empty result is ignored; otherwise AesUtil.parseAdResult turns it into a slot and
        // display id, and a null parse result loads nothing.
        viewModel.nativeData.observe(this){result->
            if (!TextUtils.isEmpty(result)){
                val adResult = AesUtil.parseAdResult(result)
                adResult?.let {
                    loadAd(it.slot_id, it.display_id)
                }
            }
        }

        // Recommendations are handed to the adapter, which diffs them against the current items.
        viewModel.goodsListLiveData.observe(this){list->
            adapter.submitList(list)
        }
    }

    override fun getViewModelClass(): Class<LuMaoViewModel> = LuMaoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.layoutActivityProductDetail

    /**
     * The factory is taken from a getInstance call on the application context.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.getInstance(application)
    }

    override fun createImmersionBar(): ImmersionBar? {
        // Marks the top bar as the title bar so the immersion library pads it below the status
        // bar.
        return super.createImmersionBar()?.titleBar(binding.llbg)
    }

    /**
     * Receives the asynchronous result of loadFeedAd; every report is tagged with displayId and a
     * timestamp, and TreeMap keeps the keys sorted.
     */
    private class FeedAdLoadListener(val displayId: String,val activity: ProductActivity): TTAdNative.FeedAdListener{
        private fun setFeedAds(feedAds: MutableList<TTFeedAd>?) {
            activity.feedAds = feedAds
        }

        /**
         * A failed load is only reported; nothing is shown and feedAd stays as it was.
         */
        override fun onError(code: Int, message: String?) {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            mapParams["code"] = code
            mapParams["message"] = message
            activity.viewModel.reportEvent("onError", mapParams)
        }

        /**
         * The list is stored even when empty; only a non-empty list replaces feedAd with its first
         * ad, reports the load and moves on to binding.
         */
        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            setFeedAds(ads)
            if (ads != null && ads.size > 0) {
                activity.feedAd = ads[0]
                activity.feedAd?.let {ad->
                    val mapParams = TreeMap<String, Any?>()
                    mapParams["display_id"] = displayId
                    mapParams["timestamp"] = System.currentTimeMillis()
                    // Ad details from AdInfoCollector are merged into the same map as the display
                    // id and timestamp.
                    val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = ad)
                    mapParams.putAll(adInfoMap)

                    activity.viewModel.reportEvent("onFeedAdLoad", mapParams)
                    activity.bindNativeAd(displayId)
                }
            }
        }

    }

    /**
     * An empty slot id means no ad is configured, so the SDK is never called.
     */
    private fun loadAd(slotId: String, displayId: String){
        if (TextUtils.isEmpty(slotId)){
            return
        }
        val extraParams: MutableMap<String, String> = mutableMapOf()
        extraParams["display_id"] = displayId
        // disableHtmlEscaping keeps characters such as < > = unescaped in the JSON passed as the
        // mediation extra.
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        // 创建广告槽对象
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(slotId) //广告位id
            .setUserID(UserManager.getUserId()) // 广告请求用户的id
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenWidth(this)/2)
            .setAdCount(1) // 请求1条广告
            .setMediationAdSlot(MediationAdSlot.Builder()
                .setMuted(false)
                .setExtraObject("gromoreExtra", gson.toJson(extraParams)).build())
            .build()
        // 创建TTAdNative对象

        val adNative: TTAdNative =  TTAdSdk.getAdManager().createAdNative(this)

        // 加载广告
        adNative.loadFeedAd(adSlot, FeedAdLoadListener(displayId = displayId, this))
    }

    /**
     * Handles the user's dislike menu for the ad; every callback reports an event, and choosing a
     * reason also removes the ad from the screen.
     */
    private class DislikeListener(private val displayId: String,private val activity: ProductActivity):
        TTAdDislike.DislikeInteractionCallback{


        override fun onShow() {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onShow", mapParams)

        }
        override fun onSelected(position: Int, value: String, enforce: Boolean) {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            mapParams["value"] = value
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onSelected", mapParams)
            activity.binding.adContainer.removeAllViews()
        }
        override fun onCancel() {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onCancel", mapParams)
        }
    }

    /**
     * Receives the result of feedAd.render(); only success puts a view on screen.
     */
    private class RenderListener(private val displayId: String, private val activity: ProductActivity):
        MediationExpressRenderListener {
        private fun showAdView(v: View?) {
            activity.showAdView(v)
        }

        override fun onRenderFail(view: View?, message: String?, code: Int) {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onRenderFail", mapParams)
        }

        /**
         * The view shown is feedAd's adView, not the view parameter of this callback.
         */
        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onRenderSuccess", mapParams)
            activity.feedAd?.let {
                showAdView(it.adView)
            }
        }

        override fun onAdShow() {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)
            activity.viewModel.reportEvent("onAdShow", mapParams)

        }

        override fun onAdClick() {
            val mapParams = TreeMap<String, Any?>()
            mapParams["display_id"] = displayId
            mapParams["timestamp"] = System.currentTimeMillis()
            val adInfoMap = AdInfoCollector.collectAdInfo(nativeAd = activity.feedAd)
            mapParams.putAll(adInfoMap)

            activity.viewModel.reportEvent("onAdClick", mapParams)
        }

    }

    /**
     * A null view is ignored; otherwise it replaces whatever the ad container held, so at most one
     * ad view is shown.
     */
    private fun showAdView(adView: View?) {
        // 显示原生广告视图
        adView?.run {
            val container = binding.adContainer
            container?.run{
                removeAllViews()
                addView(adView)
            }
        }
    }

    /**
     * Attaches the dislike callback, then renders only when the ad has a mediation manager and is
     * an express ad; other ads are never rendered or shown.
     */
    private fun bindNativeAd(displayId: String) {
        // 检查TTFeedAd对象是否为空
        feedAd ?: return
        // 设置广告交互监听器
        feedAd?.let {
            it.setDislikeCallback(this, DislikeListener(displayId = displayId,this))
            // 渲染广告
            if (it.mediationManager != null && it.mediationManager.isExpress) {
                // 返回渲染好的广告视图
                it.setExpressRenderListener(RenderListener(displayId, this))
                it.render()
            }
        }
    }

    /**
     * Stops the banner and releases every ad from the last load, then feedAd as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager.stopLoop()
        if (!feedAds.isNullOrEmpty()){
            for (ad in feedAds!!){
                ad.destroy()
            }
        }
        feedAd?.let {
            it.destroy()
        }
    }

    /**
     * Stopping before super and starting after super in onResume means the banner only scrolls on
     * its own while the screen is in the foreground.
     */
    override fun onPause() {
        viewPager.stopLoop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewPager.startLoop()
    }
}
