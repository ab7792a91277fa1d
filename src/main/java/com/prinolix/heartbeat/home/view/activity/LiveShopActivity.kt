/*
 * Shows one live streamer's shop page from the LiveBean in liveShop. initView fills the header and
 * the product list, and loadData sends a link request built from the same bean plus the stored
 * userId, then asks the view model for a native ad. observeViewModel keeps the returned links in
 * links and turns ad data into a slot ID, which onSlotIdReceived loads and renders into
 * adContainer. The copy button, the open-live button and product taps all read links, and copy and
 * product taps open a WeChat share dialog with the password. liveShop must be set before initView
 * and loadData run, because their !! reads throw on null.
 */
package com.prinolix.heartbeat.home.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.ShareDialog
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityLiveShopBinding
import com.prinolix.heartbeat.home.view.adapter.LiveShopAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.DoukeRequest
import com.prinolix.heartbeat.res.bean.LiveBean
import com.prinolix.heartbeat.res.bean.LiveLinkRequest
import com.prinolix.heartbeat.res.bean.LiveLinkResult
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import app.util.AesUtil
import app.util.ImageLoader
import app.util.KeyValueStore
import app.util.ScreenUtils

import toast.ToastUtils

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject

class LiveShopActivity :
    BaseMvvmActivity<ActivityLiveShopBinding, LuMaoViewModel>() {

    /**
     * Read by the copy, open-live and product click handlers; until the links have arrived, copy
     * and a product tap do nothing and open-live asks to retry.
     */
    private lateinit var links: LiveLinkResult

    /**
     * 列表适配器
     *
     * by lazy的线程安全机制
     */
    private val shopAdapter: LiveShopAdapter by lazy {
        // Created on the first getAdapter call, which initView makes when it attaches the list.
        LiveShopAdapter()
    }

    // 获取直播数据
    var liveShop: LiveBean? = null

    override fun getViewModelClass(): Class<LuMaoViewModel> {
        return LuMaoViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_shop
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        val application = getApplication()
        // The view model comes from the shared factory instance for this application.
        return LuMaoViewModelFactory.getInstance(application)
    }

    override fun createImmersionBar(): ImmersionBar? {
        // Hands the title bar to the immersion bar so it is laid out clear of the status bar;
        // binding must already exist when this runs.
        return super.createImmersionBar()?.titleBar(binding!!.titleBar)
    }

    override fun getLoadingView(): View? {
        // Null means this screen has no loading view.
        return null
    }

    fun getAdapter(): LiveShopAdapter {
        return shopAdapter
    }

    /**
     * tvTitle uses a safe call, but the !! reads that follow throw if liveShop is null.
     */
    override fun initView() {
        // 初始化直播产品视图
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = getAdapter()
        // 获取主播名字
        binding!!.tvTitle.text = liveShop?.author_name
        // 获取主播头像
        ImageLoader.load(this, liveShop!!.author_pic, binding!!.bannerView)
        // 获取主播粉丝数
        binding!!.tvFansNum.text = liveShop!!.fans_num.toString()
        // 获取主播等级
        binding!!.tvAuthorLevel.text = liveShop!!.author_level.toString()
        // 获取直播分类
        binding!!.tvCategory.text = liveShop!!.product_category.joinToString(" ")
        // 获取主播名字
        binding!!.tvAuthorName.text = liveShop!!.author_name
        // 获取佣金率
        binding!!.tvCommissionRate.text = liveShop!!.average_commission_rate
        // 获取平均销售额
        binding!!.tvAverageGmv.text = liveShop!!.average_gmv
        // 获取在线人数
        binding!!.tvOnlineNum.text = liveShop!!.online_num.toString()
        // 获取商品列表
        getAdapter().submitList(liveShop?.products)
    }

    override fun loadData() {
        // The request is serialized to JSON and wrapped in a DoukeRequest, and the reply arrives
        // through promotionUrlLiveData. author_openid and author_buyin_id must be present or !!
        // throws, and userId falls back to an empty string when none is saved.
        val liveShare = LiveLinkRequest(
            author_openid = liveShop?.author_openid!!,
            bot_live_user = liveShop?.author_buyin_id!!,
            link_types = arrayOf(3, 1),
            ext = liveShop!!.ext,
            userId = KeyValueStore.getInstance().getStore().getString("userId", "") as String
        )
        // 请求直播间链接
        viewModel.submitDoukeRequest(DoukeRequest(Gson().toJson(liveShare)))
        // 获取广告
        viewModel.requestAdByStyle("native")
    }

    override fun initListener() {
        super.initListener()
        // 监听滚动
        binding!!.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        // 返回点击事件
        binding!!.btnBack.setOnClickListener {
            finish()
        }
        // 复制口令
        binding!!.btnCopy.setOnClickListener {
            if (!::links.isInitialized) return@setOnClickListener
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the password on the clipboard as plain text before the toast confirms it.
            val clipData = ClipData.newPlainText("", links.dy_password)
            clipboard.setPrimaryClip(clipData)
            ToastUtils.show("复制成功！")
            // Copying also opens the share dialog with the same password.
            showShareDialog(links.dy_password)
        }
        // 打开直播深链接
        binding!!.btnOpenLive.setOnClickListener {
            // The catch also covers links not yet being set, since reading it then throws, and a
            // deep link that no installed app can open; both cases end in the retry toast.
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                val uri = Uri.parse(links.dy_deeplink)
                intent.setData(uri)
                // FLAG_ACTIVITY_NEW_TASK starts the target activity in a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("请稍后再试！")
            }


        }
        // Any product tap shares the live room password, not anything about the tapped product.
        getAdapter().setOnItemClickListener { adapter, view, position ->
            onProductItemClick(adapter, view, position)
        }
    }

    /**
     * 点击商品项
     */
    private fun onProductItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!::links.isInitialized) return
        showShareDialog(links.dy_password)
    }

    override fun observeViewModel() {
        viewModel.promotionUrlLiveData.observe(this) {
            // Each emission replaces links; a value of another type would throw ClassCastException
            // here.
            links = it as LiveLinkResult
        }
        viewModel.nativeData.observe(this) {
            // Null or empty ad data shows a toast, while a parse that returns null is dropped
            // without feedback.
            if (TextUtils.isEmpty(it)) {
                ToastUtils.show("未找到合适的广告")
            } else {
                val adResult =
                    AesUtil.parseAdResult(it)
                adResult?.let {
                    onSlotIdReceived(it.slot_id)
                }
            }
        }
    }

    /**
     * 监听滚动
     */
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // alpha is the scroll offset as a percent of the content height. With content 2000 px
        // tall, scrollY 40 gives 2, a blend factor of 0.02, so the bar is nearly transparent.
        // scrollY 100 gives 5, which switches to a white bar with black title text. Below that
        // point, the title text takes the same blended color as the bar.
        val child: View? = v.getChildAt(0)
        val total = child?.measuredHeight ?: 0
        var alpha = scrollY.toFloat() / total.toFloat() * 100f
        if (alpha >= 5) {
            binding!!.titleBar.setBackgroundColor(Color.WHITE)
            binding!!.tvTitle.setTextColor(Color.BLACK)
        } else {
            val color = ColorUtils.blendARGB(
                Color.TRANSPARENT,
                Color.WHITE,
                alpha / 100
            )
            binding!!.titleBar.setBackgroundColor(color)
            binding!!.tvTitle.setTextColor(color)
        }
    }

    /** Loads the feed ad for the slot, renders it and shows its view in adContainer. */
    private fun onSlotIdReceived(slotId: String?) {
        // Without a slot ID, no ad is loaded.
        if (TextUtils.isEmpty(slotId)) return
        val adSlot = AdSlot.Builder().setCodeId(slotId)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this) / 2).build()
        TTAdSdk.getAdManager().createAdNative(this).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // Load errors are ignored, so adContainer stays as it was.
            override fun onError(code: Int, message: String?) {}
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // Only the first ad is used, and a null or empty list ends here.
                val ad = ads?.firstOrNull() ?: return
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onRenderFail(view: View?, message: String?, code: Int) {}
                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) =
                        binding!!.adContainer.addView(ad.adView)
                    override fun onAdShow() {}
                    override fun onAdClick() {}
                })
                // render() is what triggers the listener set just above.
                ad.render()
            }
        })
    }


    override fun onDestroy() {
        // Only defers to the base class.
        super.onDestroy()
    }

    /**
     * Both share options send the text as a plain text message and differ only in scene. The
     * transaction is the current time in milliseconds as a string, which tags the request.
     */
    fun showShareDialog(text: String?){
        ShareDialog.Builder(this)
            .setOnItemClickListener(object  : ShareDialog.Builder.OnItemClickListener{
                override fun onWechat() {
                    val wxTextObject = WXTextObject();
                    wxTextObject.text = text
                    val msg = WXMediaMessage()
                    msg.mediaObject = wxTextObject
                    msg.description = text

                    var req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = msg
                    // WXSceneSession sends the text to a single chat.
                    req.scene = SendMessageToWX.Req.WXSceneSession //WXSceneSession ,WXSceneTimeline=朋友圈


                    val msgApi = App.getInstance().wxApi
                    // The request goes through App's shared wxApi.
                    msgApi.sendReq(req)

                }

                override fun onWechatCircle() {
                    val wxTextObject = WXTextObject();
                    wxTextObject.text = text
                    val msg = WXMediaMessage()
                    msg.mediaObject = wxTextObject
                    msg.description = text

                    var req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = msg
                    // WXSceneTimeline posts to Moments instead of a chat.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline //WXSceneSession ,WXSceneTimeline=朋友圈


                    val msgApi = App.getInstance().wxApi
                    msgApi.sendReq(req)
                }

            })
            .show()
    }


}
