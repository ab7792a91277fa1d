/*
 * Hosts the app's four-tab main screen, a bottom banner ad, a screenshot-share prompt and a
 * double-press exit. The tabs are fragments built from router paths and paged by a ViewPager.
 * selectTab moves the pager, restyles the four tab icons and labels, and records the choice in
 * tabIndex, which is saved under "position" and restored in onCreate. Ad data arrives as a string
 * from the view model and is parsed into a slot id and a display id, which drive loadBannerAd; the
 * loaded ad is handed to bindExpressAd for display. Each load, render, show, click and dislike
 * callback becomes a sorted parameter map passed to viewModel.report under the callback's name.
 */
package com.prinolix.heartbeat.view

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import event.AppEvent
import com.therouter.TheRouter
import screenshot.ScreenshotListenManager
import app.util.AdInfoCollector
import app.util.AesUtil
import app.util.ActivityStackManager
import app.util.ScreenUtils
import app.util.UserManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.FragmentAdapter
import com.prinolix.heartbeat.common.widget.ShareScreenDialog
import com.prinolix.heartbeat.common.widget.mFragmentTouchListeners
import com.prinolix.heartbeat.main.databinding.ActivityMainBinding
import com.prinolix.heartbeat.res.R
import com.prinolix.heartbeat.viewmodel.MainViewModel
import com.prinolix.heartbeat.viewmodel.MainViewModelFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.HashMap
import java.util.TreeMap

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {


    /**
     * Index of the tab last passed to selectTab. selectTab compares against it to skip a redundant
     * pager move, and onSaveInstanceState stores it.
     */
    var tabIndex: Int = 0

    /**
     * Assigned in initView, so onDestroy depends on initView having run first.
     */
    private lateinit var screenShotListenManager: ScreenshotListenManager

    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 puts the first
     * press outside the 2000 ms window.
     */
    private var lastBackPressTime: Long = 0

    /**
     * The order of this list is the tab order: indices 0 to 3 in selectTab map to these pages.
     */
    private val fragments = ArrayList<Fragment>()

    /** The banner shown now; it is destroyed when a new one replaces it and with the screen. */
    private var expressAd: TTNativeExpressAd? = null

    /**
     * 加载banner
     */
    private fun loadBannerAd(codeId: String, displayId: String) {

        val info = HashMap<String, String>()
        info["display_id"] = displayId
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        // The requested image keeps a 6.4:1 banner ratio. For example, a 1080 px wide screen asks
        // for 1080 x 168, with 168.75 truncated by toInt.
        val width: Int = ScreenUtils.getScreenWidth(this)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(UserManager.getUserId())
            .setImageAcceptedSize(width, (width / 6.4).toInt())
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setExtraObject("gromoreExtra", gson.toJson(info))
                    .build()
            )
            .build()

        //创建TTAdNative对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // Loading is asynchronous, so the banner appears only after the listener below receives an
        // ad and calls bindExpressAd.
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String?) {
                // A TreeMap sorts the keys alphabetically, so this report carries code,
                // display_id, message and timestamp in that order.
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params["code"] = code
                params["message"] = message
                viewModel.report("onError", params)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                //广告加载回调
                if (null == ads || ads.size <= 0) {
                    // A null or empty list ends here with no report, so onNativeExpressAdLoad is
                    // reported only when at least one ad arrived.
                    return
                }
                // Only the first ad in the list is bound; any others are ignored.
                bindExpressAd(ads[0], displayId)

                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                // Collected ad details are merged after display_id and timestamp, so a collected
                // key with the same name would replace them.
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ads[0]))

                viewModel.report("onNativeExpressAdLoad", params)
            }
        })
    }

    /**
     * 切换tab
     */
    fun selectTab(index: Int) {
        // Passing false skips the scroll animation. The styling below runs even when the index is
        // unchanged, so calling with the current index just repaints the tabs.
        if (tabIndex != index) {
            binding.viewPager.setCurrentItem(index, false);
        }
        // Each branch marks exactly one icon and label as selected and the other three as normal.
        // An index outside 0..3 moves the pager and is stored in tabIndex, but leaves the styling
        // as it was.
        when (index) {
            0 -> {
                binding.ivHome.setImageResource(R.drawable.ic_tab_home_selected);
                binding.ivContent.setImageResource(R.drawable.ic_tab_content_normal);
                binding.ivFeed.setImageResource(R.drawable.ic_tab_feed_normal);
                binding.ivMine.setImageResource(R.drawable.ic_tab_mine_normal);

                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                binding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvFeed.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
            }

            1 -> {
                binding.ivHome.setImageResource(R.drawable.ic_tab_home_normal);
                binding.ivContent.setImageResource(R.drawable.ic_tab_content_selected);
                binding.ivFeed.setImageResource(R.drawable.ic_tab_feed_normal);
                binding.ivMine.setImageResource(R.drawable.ic_tab_mine_normal);

                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                binding.tvFeed.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
            }

            2 -> {

                binding.ivHome.setImageResource(R.drawable.ic_tab_home_normal);
                binding.ivContent.setImageResource(R.drawable.ic_tab_content_normal);
                binding.ivFeed.setImageResource(R.drawable.ic_tab_feed_selected);
                binding.ivMine.setImageResource(R.drawable.ic_tab_mine_normal);

                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvFeed.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
            }

            3 -> {
                binding.ivHome.setImageResource(R.drawable.ic_tab_home_normal);
                binding.ivContent.setImageResource(R.drawable.ic_tab_content_normal);
                binding.ivFeed.setImageResource(R.drawable.ic_tab_feed_normal);
                binding.ivMine.setImageResource(R.drawable.ic_tab_mine_selected);

                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvFeed.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
            }
        }
        tabIndex = index
    }

    override fun initListener() {
        super.initListener()

        // Each tab area maps to a fixed pager index, matching the order in which initView adds the
        // pages.
        binding.tabHome.setOnClickListener { selectTab(0) }
        binding.tabContent.setOnClickListener { selectTab(1) }
        binding.tabFeed.setOnClickListener { selectTab(2) }
        binding.tabMine.setOnClickListener { selectTab(3) }

    }

    /**
     * 绑定数据
     */
    fun bindExpressAd(ad: TTNativeExpressAd?, loadId: String) {
        // The listeners are set before the view is attached and before render() runs, so the
        // render callbacks it triggers reach them. A null ad skips every one of these null-checked
        // calls.
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params["type"] = type
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onAdClicked", params)

            }

            override fun onAdShow(view: View?, type: Int) {
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onAdShow", params)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params["message"] = msg
                params["code"] = code
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onRenderFail", params)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onRenderSuccess", params)
            }
        })

        ad?.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onCancel", params)
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //广告关闭回调
                binding.adContainer.removeAllViews()

                // Choosing a dislike reason clears the container before reporting. expressAd is
                // kept until it is replaced or onDestroy runs.
                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()
                params["value"] = value
                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onSelected", params)
            }

            override fun onShow() {

                val params: MutableMap<String, Any?> = TreeMap()
                params["display_id"] = loadId
                params["timestamp"] = System.currentTimeMillis()

                params.putAll(AdInfoCollector.collectAdInfo(expressAd = ad))

                viewModel.report("onShow", params)
            }

        })

        // The container holds at most one view: it is cleared before the new ad view is added, and
        // left as it is when the ad has no view.
        val adView = ad?.getExpressAdView()
        if (adView != null) {
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(adView)
        }
        // render() draws the ad; its render callbacks above follow it.
        ad?.render()
        // The previous ad is destroyed only after its replacement is in place. Because this step
        // runs even when ad is null, passing null destroys the current ad and clears expressAd.
        expressAd?.destroy()
        expressAd = ad
    }


    override fun initView() {
        // Each route must resolve to a fragment; if createFragment returns null, !! throws a
        // NullPointerException and screen setup stops.
        fragments.add(TheRouter.build("/module_home/luMaoMain").createFragment<Fragment>()!!);
        fragments.add(TheRouter.build("/module_welfare/ksContent").createFragment<Fragment>()!!);
        fragments.add(TheRouter.build("/module_welfare/ksFeedPage").createFragment<Fragment>()!!);
        fragments.add(TheRouter.build("/module_mine/mineIndex").createFragment<Fragment>()!!);

        // 设置ViewPager缓存片段数量
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        // The offscreen limit equals the page count, so every tab's fragment stays alive once
        // created instead of being torn down when the user moves away.
        binding.viewPager.setAdapter(FragmentAdapter(supportFragmentManager, fragments))

        // Opens on the content tab, index 1; onCreate reselects a saved tab afterwards.
        selectTab(1)

        screenShotListenManager = ScreenshotListenManager.newInstance(this)

        // A share dialog is offered only when a file path was reported and the window's decor view
        // is visible.
        screenShotListenManager.setListener { filePath ->
            if (filePath != null && window.decorView.visibility == View.VISIBLE) {
                ShareScreenDialog.Builder(this).setImage(filePath).create().show()
            }
        }

        // Listening stays on until onDestroy calls stopListening.
        screenShotListenManager.startListening()
    }

    override fun loadData() {
        // loadAd("banner") is called again when event 4009 arrives in onEvent.
        viewModel.loadAd("banner")
        viewModel.refreshAds()
    }

    override fun getLoadingView(): View? {
        return null
    }

    /**
     * 观察数据变化
     */
    override fun observeViewModel() {

        // Observing with this activity as owner ties updates to its lifecycle. Empty or null
        // strings are dropped, and a string that parseAdResult cannot turn into a result starts no
        // banner load.
        viewModel.adData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                val adResult = AesUtil.parseAdResult(it)
                if (adResult != null) {
                    loadBannerAd(adResult.slot_id, adResult.display_id)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return com.prinolix.heartbeat.main.R.layout.activity_main
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MainViewModelFactory.create(application)
    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)

        // A null event matches no branch. Only these two codes are handled here; all other events
        // are left to super.onEvent.
        when (event?.code) {

            4005 -> {
                selectTab(0)
            }

            4009 -> {
                viewModel.loadAd("banner")
            }
        }
    }

    // 私有方法：处理返回键逻辑
    private fun handleBackPress() {
        // Example: a press at 10000 ms stores 10000 and shows the toast. A second press at 11500,
        // 1500 ms later, closes every activity, while one at 12500, 2500 ms later, shows the toast
        // again and restarts the window.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            ActivityStackManager.getInstance().finishAllActivities()
        } else {
            lastBackPressTime = currentTime
            Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Each registered fragment listener sees every event before normal dispatch. Their results
        // are ignored, and super.dispatchTouchEvent always runs.
        for (listener in mFragmentTouchListeners) {
            listener.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before super.onCreate means tabIndex already holds the saved tab while the
        // base class sets up the screen.
        if (savedInstanceState != null && savedInstanceState.containsKey("position")) {
            tabIndex = savedInstanceState.getInt("position")
        }
        super.onCreate(savedInstanceState)
        // initView opened the content tab; a restored tab is shown and styled again here.
        if (savedInstanceState != null) selectTab(savedInstanceState.getInt("position", tabIndex))

        // The callback is enabled from creation, so the back action always goes to handleBackPress
        // instead of finishing this activity directly.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onDestroy() {
        super.onDestroy()
        screenShotListenManager.stopListening()
        // Frees the banner still held, whether or not it was dismissed by a dislike.
        expressAd?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreate reads on restore.
        outState.putInt("position", tabIndex)
        super.onSaveInstanceState(outState)
    }
}
