/*
 * Runs a rewards screen where floating animated balls and a cash list lead a logged-in user into a
 * rewarded video, then claims the reward with a token request tagged with that ad's display_id. A
 * ball tap goes through showRewardDialog and requestRewardPermission to
 * viewModel.requestAdByStyle("reward"). The rewardData observer parses the slot, loadRewardAd
 * caches the ad and showRewardAd plays it. onRewardArrived sets rewardValid, which onResumeData
 * turns into fetchActivityToken, and welfareLiveData then shows a ReceiveDialog whose agree button
 * can trigger a throttled interstitial through loadFullScreenAd and showFullScreenAd. The fields
 * rewardValid, pendingReward, currentDisplayId and isCooling are shared across these callbacks,
 * and every failure path starts a 30-second cooldown that disables the balls. A ViewPager2 below
 * hosts one routed product-search fragment per tab item.
 */
package com.prinolix.heartbeat.home.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.advertise.RewardBundleModel
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration
import com.prinolix.heartbeat.common.widget.MyAnimator
import com.prinolix.heartbeat.common.widget.ReceiveDialog
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.common.widget.ViewPagerAdapter
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding
import com.prinolix.heartbeat.home.view.adapter.LuMaoCashAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModel
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.res.bean.RewardModel
import com.prinolix.heartbeat.res.bean.DuoResponseKt.createTabItems
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import com.therouter.TheRouter
import toast.ToastUtils
import app.util.AdInfoCollector
import app.util.AesUtil
import app.util.ImageLoader
import app.util.PermissionUtil
import app.util.ScreenUtils
import app.util.KeyValueStore
import app.util.UserManager
import java.util.HashMap
import java.util.TreeMap

/**
 * Overrides the hooks that BaseMvvmFragment calls. The ad, dialog, flag and timer fields are
 * ordinary members, so their values belong to the fragment instance rather than to its view.
 */
class LuMaoIndexFragment : BaseMvvmFragment<FragmentLumaoIndexBinding, LuMaoViewModel>() {

    // TabLayout与Pager绑定
    private var tabLayoutMediator: TabLayoutMediator? = null

    // 领取猫粮激励弹框
    private var rewardDialog: BaseDialog? = null

    // 广告回调激励是否有效
    private var rewardValid = false

    //领取标记
    private var pendingReward: Boolean = false

    // 上次显示插屏广告时间
    private var lastInterstitialTime: Long = 0

    // 全屏视频广告实例
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    // 激励广告实例
    private var rewardVideoAd: TTRewardVideoAd? = null

    // 倒计时实例和状态
    private var countdownTimer: CountDownTimer? = null
    /**
     * Read by showRewardDialog and loadRewardAd to refuse new reward ads. It becomes true in the
     * timer's onTick callback, not inside startCountdown itself, and becomes false in onFinish.
     */
    private var isCooling: Boolean = false
    //标记ID
    private var currentDisplayId: String = ""

    // 现金列表适配器实例
    private val cashAdapter: LuMaoCashAdapter by lazy {
        // One adapter instance is shared by the grid, the item click listener and the accountsData
        // observer, which replaces its list.
        LuMaoCashAdapter()
    }

    // 领猫粮页 三个视图的点集合
    private val pointsOne = arrayOfNulls<Point?>(4)
    /**
     * Like pointsOne, each array receives four points from calculatePoints, ordered bottom,
     * middle, middle, top, all sharing one x coordinate.
     */
    private val pointsTwo = arrayOfNulls<Point>(4)
    private val pointsThree = arrayOfNulls<Point>(4)

    override fun getLayoutId(): Int = R.layout.fragment_lumao_index

    /**
     * 获取当前类绑定的泛型ViewModel-clazz
     */
    override fun getViewModelClass(): Class<LuMaoViewModel> {
        return LuMaoViewModel::class.java
    }

    /**
     * 创建ViewModel
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The ViewModel is built through the shared LuMaoViewModelFactory instance, using the
        // fragment's application.
        return LuMaoViewModelFactory.getInstance(mApplication)
    }

    override fun initView() {
        // ImmersionBar offsets dividerView for the status bar height, so the content below it
        // starts beneath the bar.
        ImmersionBar.setTitleBar(this, binding?.dividerView)
        binding?.run {
            with(recyclerView) {
                isNestedScrollingEnabled = false
                // The cash list is a two-column grid, and its item position decides the click
                // action in initListener.
                layoutManager = GridLayoutManager(mActivity, 2)
                // Item间隔
                addItemDecoration(GridDividerItemDecoration(16, 1))
                adapter = cashAdapter
            }
            // 已登录显示 toolbarLayout，未登录显示 linearContainer
            if (UserManager.isLoggedIn()) {
                toolbarLayout.visibility = View.VISIBLE
                linearContainer.visibility = View.GONE
            } else {
                toolbarLayout.visibility = View.GONE
                linearContainer.visibility = View.VISIBLE
            }
            // 三个悬浮球各自的动画路径
            calculatePoints(0)
            // calculatePoints must run before each animateWelfareView call, because the start
            // point is read from the array it fills. An unfilled slot is null and makes the
            // point!! in animateWelfareView throw.
            animateWelfareView(red, pointsOne[0], pointsOne)
            calculatePoints(1)
            animateWelfareView(red1, pointsTwo[0], pointsTwo)
            calculatePoints(2)
            animateWelfareView(red2, pointsThree[0], pointsThree)
            // The balls are visible only while App reports isPrivacyAgreed as false. Their
            // animations above are started in either case.
            red.visibility = if (App.getInstance().isPrivacyAgreed) View.GONE else View.VISIBLE
            red1.visibility = if (App.getInstance().isPrivacyAgreed) View.GONE else View.VISIBLE
            red2.visibility = if (App.getInstance().isPrivacyAgreed) View.GONE else View.VISIBLE
        }
        // 设置 tabLayout、viewPager
        setupTabs()
    }

    /*
     * 计算领猫粮悬浮球动画路径上的点[底部][中部][中部][顶部]
     * @param typeId 0、1、2 分别对应三个悬浮球
     */
    private fun calculatePoints(typeId: Int) {
        // 等分屏幕宽度
        var divisionNumber: Int = ScreenUtils.getScreenWidth(mActivity) / 6
        // x starts as one sixth of the screen width and is multiplied by 1, 3 or 5, which places
        // the balls at the centres of the left, middle and right thirds. For example, a width of
        // 1080 gives 180, so x is 155, 515 or 875 after the 25 pixel shift.
        when (typeId) {
            0 -> {

            }
            // typeId 1 is the middle ball. Any value other than 0 or 1 is treated like 2 and uses
            // the right third.
            1 -> {
                // 设置动画的 横坐标X
                divisionNumber *= 3
            }
            else -> {
                // 设置动画的 横坐标X
                divisionNumber *= 5
            }
        }
        // 调整动画的 横坐标X
        divisionNumber -= 25
        // The screen height is read again for each point. With a height of 2340, the y values are
        // 2340, 1170, 1170 and 0, so each path runs from the bottom edge through the middle to the
        // top.
        for (i in 0 until 4) {
            val point = Point()
            point.x = divisionNumber
            point.y = when (i) {
                // 设置动画的 纵坐标Y
                0 -> ScreenUtils.getDisplayMetrics(mActivity!!).heightPixels  // 最底部
                3 -> 0// 最顶部
                else -> ScreenUtils.getDisplayMetrics(mActivity!!).heightPixels / 2// 中部
            }
            // This when must match the one above: points for typeId 0 go to pointsOne, 1 to
            // pointsTwo, and everything else to pointsThree. mActivity!! above throws if the
            // fragment has no activity.
            when (typeId) {
                0 -> {
                    pointsOne[i] = point
                }
                1 -> {
                    pointsTwo[i] = point
                }
                else -> {
                    pointsThree[i] = point
                }
            }
        }
    }

    /*
     * 设置 tabLayout、viewPager
     */
    private fun setupTabs() {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        // Each tab item yields one page and one tab title, and both are matched by list position
        // in the mediator below.
        val tabItems = createTabItems()
        for (tabItem in tabItems) {
            // 商品搜索列表
            val fragment: Fragment? = TheRouter.build("/module_home/productSearch")
                .withLong("catId", tabItem.catId)
                // 获取 fragment 实例
                .createFragment()
            // Requires the route to produce a fragment for every tab item; a null result throws
            // here.
            fragmentList.add(fragment!!)
        }
        // Pages are owned by the activity-scoped ViewPagerAdapter in the same order as tabItems.
        val fragmentAdapter = ViewPagerAdapter(requireActivity(), fragmentList)
        // 给 ViewPager2 设置适配器
        binding?.viewPager?.adapter = fragmentAdapter
        // 设置缓存页数
        binding?.viewPager?.offscreenPageLimit = createTabItems().size
        // 绑定 TabLayout与viewPager
        tabLayoutMediator = TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            tab.text = tabItems[position].title
        }
        // A freshly built mediator is not yet attached, so attach runs here and fills each tab
        // from tabItems[position].title.
        if (!tabLayoutMediator!!.isAttached) {
            tabLayoutMediator!!.attach()
        }
    }

    override fun initListener() {
        super.initListener()
        cashAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // 猫粮满 1000 才能兑换
                if (cashAdapter.items[position].amount.toDouble() < 1000.0) {
                    ToastUtils.show("再去领点猫粮来兑换吧！")
                    return@setOnItemClickListener
                }
                // Set before the ad request so loadRewardAd and onResumeData can tell the
                // exchange flow from a ball tap.
                pendingReward = true
                // pendingReward is already true here, so a later cooldown message in loadRewardAd
                // uses the exchange wording.
                viewModel.dismissEvent.call()
                // The request follows the same path as the ball flow, through the rewardData
                // observer into loadRewardAd, but it skips the RewardDialog and the permission
                // request.
                viewModel.requestAdByStyle("reward")
            } else {
                // Non-exchange items navigate directly and do not touch the reward flags.
                TheRouter.build("/module_mine/withdrawal").navigation(this)
            }
        }
        // One listener serves all three balls. Disabled balls don't fire it, and showRewardDialog
        // also checks isCooling itself.
        val rewardListener = View.OnClickListener {
            showRewardDialog()
        }
        binding?.run {
            // 跳转个人信息页
            ivUserHead.setOnClickListener {
                // Tapping the avatar opens the profile page, and tapping emptyText below opens the
                // login page.
                TheRouter.build("/module_mine/personInfo").navigation(this@LuMaoIndexFragment)
            }
            emptyText.setOnClickListener {
                TheRouter.build("/module_login/login").navigation(this@LuMaoIndexFragment)
            }
            red.setOnClickListener(rewardListener)
            red1.setOnClickListener(rewardListener)
            red2.setOnClickListener(rewardListener)
        }
    }

    override fun onResumeData() {
        super.onResumeData()
        // Acts only while rewardValid is true. onRewardArrived sets it, and it is cleared by
        // welfareLiveData, tokenErrorLiveData and the ad failure paths, so every resume until then
        // repeats the token request.
        if (UserManager.isLoggedIn() && rewardValid) {
            // "20003" is sent for the cash-exchange flow and "20001" for a ball reward. Both are
            // paired with the display_id last stored by loadRewardAd.
            viewModel.fetchActivityToken(
                if (pendingReward) "20003" else "20001",
                currentDisplayId
            )
            // The exchange flag is consumed by a single token request.
            if (pendingReward) pendingReward = false
        }
    }

    /*
     * 初始化监听
     */
    override fun observeViewModel() {
        viewModel.accountsData.observe(this) {
            // The list is replaced on every emission, and position 0 of the new list becomes the
            // exchange item checked in initListener.
            cashAdapter.submitList(it)
        }
        // Loads the avatar into ivUserHead and stores the user's invitedNo under the key "userId"
        // in KeyValueStore.
        viewModel.userLiveData.observe(this) {
            binding?.ivUserHead?.run {
                ImageLoader.load(requireContext(), it.avatar, this)
            }
            // 保存用户ID信息
            KeyValueStore.getInstance().put("userId", it.invitedNo)
        }
        // 弹框领取猫粮
        viewModel.welfareLiveData.observe(this) {
            // Clearing rewardValid once the reward dialog arrives stops onResumeData from
            // requesting the token again for the same ad view.
            rewardValid = false
            // The dialog title and content come straight from the welfare result.
            ReceiveDialog.Builder(mActivity!!).apply {
                setOnItemClickListener(object : ReceiveDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        // Event 4006 reaches this class's onEvent, so agreeing always starts the
                        // cooldown, disables the balls and requests a new anti-cheat token when
                        // the user is logged in.
                        EventBus.getDefault().post(AppEvent(4006))
                        // Interstitials are spaced at least 180000 ms (3 minutes) apart. With
                        // lastInterstitialTime at 0 the first agree always passes, while an agree
                        // 100000 ms after the last one returns early.
                        val nowTime: Long = System.currentTimeMillis()
                        // 3分钟之内不重复显示广告
                        if (nowTime - lastInterstitialTime < 180000) {
                            return
                        }
                        // The time is recorded before the request, so a request that yields no ad
                        // still counts toward the 3-minute gap.
                        lastInterstitialTime = nowTime
                        viewModel.requestAdByStyle("interstitial")
                        // onEvent in this class has no case for code 4009.
                        EventBus.getDefault().post(AppEvent(4009))
                    }
                })
                setContent(it.title, it.content)
            }.show()
        }

        // 获取 Token值失败时 ---> TokenErrorLiveData 回调
        viewModel.tokenErrorLiveData.observe(this) {
            // A token failure drops the pending reward and posts 4006, which starts the cooldown
            // and requests a new token.
            rewardValid = false
            EventBus.getDefault().post(AppEvent(4006))
        }

        // 获取穿山甲 插屏广告 AdSlot
        viewModel.interstitialData.observe(this) { result ->
            if (TextUtils.isEmpty(result)) {
                // An empty result ends the interstitial flow.
                viewModel.dismissEvent.call()
                return@observe
            }
            // A null parse result skips loading without calling dismissEvent, unlike the
            // rewardData path.
            val adSlot = AesUtil.parseAdResult(result!!)
            adSlot?.apply {
                loadFullScreenAd(slot_id, display_id)
            }
        }

        // 获取穿山甲 激励广告 AdSlot
        viewModel.rewardData.observe(this) { response ->
            if (TextUtils.isEmpty(response.detail)) {
                // An empty detail counts as a refusal: the server message is shown and any open
                // RewardDialog is closed.
                viewModel.dismissEvent.call()
                ToastUtils.show(response.message)
                if (rewardDialog?.isShowing == true) {
                    rewardDialog?.dismiss()
                }
                return@observe
            }
            // Also used when the request came from the cash-exchange item, in which case no
            // RewardDialog is open.
            val adSlot = AesUtil.parseAdResult(response.detail!!)
            adSlot?.run {
                loadRewardAd(slot_id, display_id)
            } ?: run {
                // An unparsable detail only calls dismissEvent and shows no toast.
                viewModel.dismissEvent.call()
            }
        }

        // After a withdrawal result, any open RewardDialog is closed.
        viewModel.withdrawLiveData.observe(this) {
            viewModel.dismissEvent.call()
            if (rewardDialog?.isShowing == true) {
                rewardDialog?.dismiss()
            }
        }

        viewModel.listLiveData.observe(this) {
            // 打开推广链接
            val url = it.url_list[0].mobile_url
            // Opens the first entry of url_list, so the list must not be empty.
            TheRouter.build("/module_web/webMain").withString("url", url).navigation(this)
        }
    }

    /**
     * 穿山甲广告 填充广告位
     */
    private fun loadFullScreenAd(codeId: String?, displayId: String) {
        // An empty slot code returns silently, with no report or cooldown.
        if (TextUtils.isEmpty(codeId)) {
            return
        }
        // 1. 通过“TTAdSdk.getAdManager()”获取TTAdManager对象
        val adManager: TTAdManager = TTAdSdk.getAdManager()
        // 2. 通过“TTAdManager”获取“TTAdNative”对象
        val adNative: TTAdNative = adManager.createAdNative(mActivity)
        // 3. 创建广告请求参数“AdSlot”--全屏插屏广告
        val adSlot = AdSlot.Builder()
            // Required 广告位代码
            .setCodeId(codeId)
            // 用户账号唯一ID
            .setUserID(UserManager.getUserId())
            // Required 填写后台生成的 display_id
            .setExt(displayId)
            // Required 广告方向：1 竖屏
            .setOrientation(TTAdConstant.VERTICAL)
            // Required 聚合广告设置信息
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    // 广告不静音播放
                    .setMuted(false)
                    // 传递 display_id 到 GroMore
                    .setExtraObject("gromoreExtra", GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                        put("display_id", displayId)
                    }))
                    .build()
            )
            .build()
        // 4. 调用 “loadFullScreenVideoAd” - 完成全屏广告加载
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // The no-argument cached overload is left empty. Showing is done by the overload that
            // receives the ad.
            override fun onFullScreenVideoCached() {
            }

            override fun onError(code: Int, message: String?) {
                // A TreeMap sorts the report's keys alphabetically. An interstitial error is only
                // reported: it does not start a cooldown or change the reward flags.
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    put("code", code)
                    put("message", message)
                }
                viewModel.reportEvent("onError", reportMap)
            }

            // Stores the cached ad and shows it immediately.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                }
                viewModel.reportEvent("onFullScreenVideoCached", reportMap)
                // The field is set before showFullScreenAd because that method reads the field,
                // not the parameter. If onFullScreenVideoAdLoad already stored this ad, this
                // reassigns the same object.
                fullScreenVideoAd = ad
                showFullScreenAd(displayId)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = ad))
                }
                viewModel.reportEvent("onFullScreenVideoAdLoad", reportMap)
                // The ad it replaces is released first.
                fullScreenVideoAd?.mediationManager?.destroy()
                fullScreenVideoAd = ad
            }
        })
    }

    /**
     * 穿山甲广告 展示全屏广告
     */
    fun showFullScreenAd(displayId: String) {
        // 广告就绪后再展示
        if (fullScreenVideoAd != null && fullScreenVideoAd?.mediationManager?.isReady == true) {
            // 设置 “setFullScreenVideoAdInteractionListener” 回调
            fullScreenVideoAd?.let { videoAd ->
                videoAd.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    // 点击跳过视频播放
                    override fun onSkippedVideo() {
                        // Reached only when the stored ad's mediation manager reports ready.
                        // Otherwise showFullScreenAd does nothing and the ad stays in
                        // fullScreenVideoAd until it is replaced or released.
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = videoAd))
                        }
                        viewModel.reportEvent("onSkippedVideo", reportMap)
                    }

                    // 广告素材播放完成
                    override fun onVideoComplete() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = videoAd))
                        }
                        viewModel.reportEvent("onVideoComplete", reportMap)
                    }

                    // 全屏广告展示
                    override fun onAdShow() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = videoAd))
                        }
                        viewModel.reportEvent("onAdShow", reportMap)
                    }

                    // 全屏广告关闭
                    override fun onAdClose() {
                        // Closing an interstitial is only reported and leaves the cooldown and
                        // reward flags unchanged.
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = videoAd))
                        }
                        viewModel.reportEvent("onAdClose", reportMap)
                    }

                    // 广告素材上的下载按钮等点击
                    override fun onAdVideoBarClick() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(fullScreenVideoAd = videoAd))
                        }
                        viewModel.reportEvent("onAdVideoBarClick", reportMap)
                    }
                })
                // 展示广告
                videoAd.showFullScreenVideoAd(mActivity)
            }
        }
    }

    /*
     * 显示是否领取猫粮弹框
     */
    private fun showRewardDialog() {
        // Reset first so a ball tap never inherits the exchange flag from an earlier cash item
        // click; otherwise onResumeData would send "20003" for a ball reward.
        pendingReward = false
        // The login check comes after the reset, so even a redirected tap clears the exchange
        // flag.
        if (!UserManager.isLoggedIn()) {
            TheRouter.build("/module_login/login").navigation(this)
            return
        }
        // Refuses while the cooldown runs, even if a ball was still enabled when tapped.
        if (isCooling) {
            ToastUtils.show("食物充足，请稍后再喂!")
            return
        }
        // Each tap builds a new dialog and replaces the reference. The ad callbacks and observers
        // dismiss the dialog through this field.
        rewardDialog = RewardDialog.Builder(mActivity!!).apply {
            setOnItemClickListener(object : RewardDialog.Builder.OnItemClickListener {
                override fun onAgreeClick() {
                    // Agreeing leads to the reward ad request, through the location-permission
                    // request.
                    requestRewardPermission()
                }
            })
            setContent("领猫粮啦", "最高 30000 猫粮")
        }.create()
        // create() has just built the dialog, so the isShowing check passes and show runs once.
        if (rewardDialog != null && !rewardDialog!!.isShowing) {
            rewardDialog?.show()
        }
    }

    /*
     * 申请权限后请求激励广告
     */
    private fun requestRewardPermission() {
        // The ad request runs only when PermissionUtil invokes this lambda.
        PermissionUtil.requestLocationPermissions(mActivity!!) {
            viewModel.dismissEvent.call()
            viewModel.requestAdByStyle("reward")
        }
    }

    /**
     * 穿山甲广告 填充广告位
     */
    private fun loadRewardAd(codeId: String?, displayId: String) {
        // Stored before the early returns, so onResumeData sends the latest requested
        // display_id even when no ad was loaded for it.
        this.currentDisplayId = displayId
        // A missing slot code ends the flow with a toast. The display_id has already been stored,
        // so onResumeData can still pick it up.
        if (TextUtils.isEmpty(codeId)) {
            viewModel.dismissEvent.call()
            ToastUtils.show("未找到合适的广告")
            return
        }
        // The cooldown message depends on pendingReward: the exchange flow asks the user to wait,
        // and a ball tap is told it is clicking too often.
        if (isCooling) {
            viewModel.dismissEvent.call()
            ToastUtils.show(if (pendingReward) "等待金币变色后兑换。" else "点击频繁，请休息一会儿。") // 冷却中提示
            return
        }
        // 1. 获取TTAdManager对象
        val adManager: TTAdManager = TTAdSdk.getAdManager()
        // 2. 通过“TTAdManager”获取“TTAdNative”对象
        val adNative: TTAdNative = adManager.createAdNative(mActivity)
        // 3. 创建广告请求参数“AdSlot”--激励视频
        val adSlot = AdSlot.Builder()
            // Required 广告位代码
            .setCodeId(codeId)
            // Required 广告方向：1 竖屏
            .setOrientation(TTAdConstant.VERTICAL)
            // 用户账号唯一ID
            .setUserID(UserManager.getUserId())
            // Required 填写 display_id
            .setExt(this.currentDisplayId)
            // Required 聚合广告设置信息
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    // 传递 display_id 到 GroMore
                    .setExtraObject(
                        "gromoreExtra",
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                            // Like the interstitial slot, the value is the JSON
                            // {"display_id":"<id>"}. The same single-key JSON is repeated below
                            // under each network key, and each one gets its own Gson instance.
                            put("display_id", this@LuMaoIndexFragment.currentDisplayId)
                        })
                    )
                    // 传递 display_id 到穿山甲
                    .setExtraObject(
                        "pangle",
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                            put("display_id", this@LuMaoIndexFragment.currentDisplayId)
                        })
                    )
                    // 传递 display_id 到广点通
                    .setExtraObject(
                        "gdt",
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                            put("display_id", this@LuMaoIndexFragment.currentDisplayId)
                        })
                    )
                    // 传递 display_id 到百度
                    .setExtraObject(
                        "baidu",
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                            put("display_id", this@LuMaoIndexFragment.currentDisplayId)
                        })
                    )
                    // 传递 display_id 到快手
                    .setExtraObject(
                        "ks",
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, String?>().apply {
                            put("display_id", this@LuMaoIndexFragment.currentDisplayId)
                        })
                    )
                    .build()
            )
            .build()
        // 4. 调用 “loadRewardVideoAd” - 完成激励广告加载
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onRewardVideoCached() {
            }

            override fun onError(code: Int, message: String?) {
                // A load failure clears the reward, closes the loading state and the dialog,
                // starts the cooldown and disables the balls.
                rewardValid = false
                viewModel.dismissEvent.call()
                if (rewardDialog?.isShowing == true) {
                    rewardDialog?.dismiss()
                }
                startCountdown()
                ToastUtils.show("暂无合适的广告")
                disableWelfareViews()
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    put("code", code)
                    put("message", message)
                    // Reads the rewardVideoAd field, which at this point still holds an earlier
                    // cached ad or null, not anything from this request.
                    putAll(AdInfoCollector.collectAdInfo(rewardVideo = rewardVideoAd))
                }
                viewModel.reportEvent("onError", reportMap)
            }

            // 5. 广告素材加载到本地后，回调该函数
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // Loading is only reported here, and the ad is shown once its material is cached.
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdInfoCollector.collectAdInfo(rewardVideo = ad))
                }
                viewModel.reportEvent("onRewardVideoAdLoad", reportMap)
            }

            // 6. 激励视频素材缓存成功，回调该函数
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // ad may be null; showRewardAd then does nothing and the loading stays as it is.
                // The ad it replaces is released first.
                this@LuMaoIndexFragment.rewardVideoAd?.mediationManager?.destroy()
                // The previous ad has just been released, so the field never holds a destroyed ad.
                this@LuMaoIndexFragment.rewardVideoAd = ad
                val reportMap = TreeMap<String, Any?>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    // rewardVideoAd now holds ad, so the report describes the newly cached ad.
                    putAll(AdInfoCollector.collectAdInfo(rewardVideo = rewardVideoAd))
                }
                viewModel.reportEvent("onRewardVideoCached", reportMap)
                // 7. 展示广告
                showRewardAd(displayId)
            }
        })
    }

    /**
     * 穿山甲广告 展示激励广告
     */
    fun showRewardAd(displayId: String) {
        // A local copy makes every callback below report the ad that was actually shown, even
        // after the field is replaced.
        val videoAd = rewardVideoAd
        if (videoAd != null) {
            // A cached ad that is not ready goes to the else branch and is treated as a failure.
            if (videoAd.mediationManager.isReady) { //直接展示激励视频
                // 设置 “setRewardAdInteractionListener” 回调
                videoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // 广告素材播放完成
                    override fun onVideoComplete() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onVideoComplete", reportMap)
                    }

                    // 广告素材播放报错
                    override fun onVideoError() {
                        // A playback error follows the same cooldown path as a load failure, but
                        // it doesn't call dismissEvent or show a toast.
                        rewardValid = false
                        startCountdown()
                        disableWelfareViews()
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onVideoError", reportMap)
                    }

                    // 点击跳过视频广告
                    override fun onSkippedVideo() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onSkippedVideo", reportMap)
                    }

                    // 展示广告视频内容页
                    override fun onAdShow() {
                        // Once the video is on screen, the loading state ends and the RewardDialog
                        // is closed.
                        viewModel.dismissEvent.call()
                        if (rewardDialog?.isShowing == true) {
                            rewardDialog?.dismiss()
                        }
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onAdShow", reportMap)
                    }

                    // 激励验证回调
                    //  isRewardValid 激励是否有效
                    //  rewardType 激励类型
                    //  extraInfo: 激励相关信息
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // This is the only place that sets rewardValid to true, and onResumeData
                        // acts on it when the user returns.
                        rewardValid = isRewardValid
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            put("isRewardValid", isRewardValid)
                            put("rewardType", rewardType)
                            // The SDK's extraInfo bundle is copied field by field into a
                            // RewardModel so it can be reported.
                            val rewardModel = RewardBundleModel(extraInfo)
                            put(
                                "extraInfo", RewardModel(
                                    mServerErrorCode = rewardModel.errorCode,
                                    mServerErrorMsg = rewardModel.errorMsg,
                                    mRewardName = rewardModel.rewardName,
                                    mRewardAmount = rewardModel.rewardAmount,
                                    mRewardPropose = rewardModel.rewardPropose
                                )
                            )
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onRewardArrived", reportMap)
                    }

                    // 视频广告关闭监听
                    override fun onAdClose() {
                        // 激励无效时开启冷却
                        if (!rewardValid) {
                            // 开始倒计时
                            startCountdown()
                            // 禁用领猫粮页的按钮
                            disableWelfareViews()
                        }
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onAdClose", reportMap)
                    }

                    // 广告素材上的下载按钮等点击
                    override fun onAdVideoBarClick() {
                        val reportMap = TreeMap<String, Any?>().apply {
                            put("display_id", displayId)
                            put("timestamp", System.currentTimeMillis())
                            putAll(AdInfoCollector.collectAdInfo(rewardVideo = videoAd))
                        }
                        viewModel.reportEvent("onAdVideoBarClick", reportMap)
                    }

                    // Left empty, so rewards are handled only through onRewardArrived.
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                    }

                })
                // 展示广告
                videoAd.showRewardVideoAd(mActivity)
            } else {
                // A cached ad that isn't ready counts as a failure. Unlike onError, this path
                // doesn't call dismissEvent or close rewardDialog.
                rewardValid = false
                // 开始倒计时
                startCountdown()
                // 禁用领猫粮页的按钮
                disableWelfareViews()
            }
        }
    }

    /*
    * @function 开始倒计时，冷却期间不能领猫粮
    */
    private fun startCountdown() {
        // An earlier timer still running is cancelled, so it can't end this cooldown early.
        countdownTimer?.cancel()
        // 创建并启动一个新的30秒倒计时，每秒回调一次
        countdownTimer = object : CountDownTimer(30000, 1000) {
            // 每秒触发一次
            override fun onTick(millisUntilFinished: Long) {
                // 倒计时中，设置为冷却中
                isCooling = true
            }

            // 倒计时结束时触发
            override fun onFinish() {
                // With a 30000 ms span and 1000 ms ticks, onTick runs about 30 times, and
                // isCooling stays true until this point.
                isCooling = false
                // The balls are re-enabled only when the timer runs to the end, because
                // onDestroyView cancels it.
                binding?.run {
                    //启用交互
                    enableWelfareView(red)
                    enableWelfareView(red1)
                    enableWelfareView(red2)
                }
            }
        }.start()
    }

    /*
    * @function 禁用Fragment 三个视图 领猫粮交互
    */
    private fun disableWelfareViews() {
        // All three balls always change state together.
        binding?.run {
            disableWelfareView(red)
            disableWelfareView(red1)
            disableWelfareView(red2)
        }
    }

    /*
     * 禁用单个视图
     */
    private fun disableWelfareView(view: LottieAnimationView) {
        // The image folder is set before the animation so the JSON's image references load from
        // the matching disabled folder.
        view.setImageAssetsFolder("welfaredisable/images")
        // Lottie本地JSON动画效果
        view.setAnimation("welfaredisable/data.json")
        view.playAnimation()
        // A disabled view doesn't deliver taps to the shared reward click listener.
        view.isEnabled = false
    }

    /*
    * @function 启用单个视图 领猫粮交互
    */
    private fun enableWelfareView(view: LottieAnimationView) {
        // Restores the normal assets from the same folder pair used at startup, and turns taps
        // back on.
        view.setImageAssetsFolder("welfare/images")
        // Lottie本地JSON动画效果
        view.setAnimation("welfare/data.json")
        view.playAnimation()
        view.isEnabled = true
    }

    /*
     * 领猫粮 开启悬浮动画
     * @param point: 起点
     * @param points: 动画路径上的点
     */
    private fun animateWelfareView(view: LottieAnimationView?, point: Point?, points: Array<Point?>) {
        // Places the ball at its bottom start point before MyAnimator takes over. A null view
        // skips the placement, but MyAnimator is still created with it.
        view?.x = point!!.x.toFloat()
        view?.y = point!!.y.toFloat()
        // 控制猫球动画
        MyAnimator(points, mActivity, view).run { startAnimator() }
    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        // Events that arrive while the view isn't active are ignored, so the binding calls below
        // only run on a live view.
        if (!isViewActive()) return
        when (event?.code) {
            // Codes 4001 and 1001 switch to the layout that initView uses for a logged-out user.
            4001, 1001 -> {
                binding?.run {
                    // 隐藏 toolbarLayout，显示 linearContainer
                    toolbarLayout.visibility = View.GONE
                    linearContainer.visibility = View.VISIBLE
                }
            }
            // Code 1000 switches to the logged-in layout and starts a cooldown before the first
            // token request.
            1000 -> {
                binding?.run {
                    // 显示 toolbarLayout，隐藏 linearContainer
                    toolbarLayout.visibility = View.VISIBLE
                    linearContainer.visibility = View.GONE
                }
                startCountdown()
                disableWelfareViews()
                // 获取 Token
                if (!UserManager.isLoggedIn()) return
                viewModel.requestAntiCheatToken()
            }
            // Codes 4003 and 4006 both restart the cooldown and request a new token. The
            // ReceiveDialog agree button and the token error observer post 4006.
            4003, 4006 -> {
                // 开启倒计时 禁用领猫粮页的按钮
                startCountdown()
                disableWelfareViews()
                // 重新获取 Token
                if (!UserManager.isLoggedIn()) return
                viewModel.requestAntiCheatToken()
            }
        }
    }

    /*
     * 初始化数据
     */
    override fun initData() {
        // The anti-cheat token is requested only for a logged-in user, while refresh always runs.
        if (UserManager.isLoggedIn()) {
            // 获取 Token
            viewModel.requestAntiCheatToken()
        }
        // 请求网络数据
        viewModel.refresh()
    }

    override fun getLoadingView(): View? {
        // viewPager is the view returned as the loading view.
        return binding?.viewPager
    }

    /*
     * 当前类销毁时，取消倒计时并释放广告
     */
    override fun onDestroyView() {
        // Cancelling the countdown here stops onFinish from touching the binding after the view is
        // gone.
        super.onDestroyView()
        // Cancelling here stops onFinish from touching views after the view is destroyed.
        countdownTimer?.cancel()
        // The last ad of each kind is released with the view (earlier ones were released when
        // replaced); each may still be null if no ad was cached.
        fullScreenVideoAd?.mediationManager?.destroy()
        rewardVideoAd?.mediationManager?.destroy()
    }

    companion object

}
