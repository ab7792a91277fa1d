/*
 * Shows a product's share text, poster and prices, built from a GoodsDetail and a promotion link
 * stored through the two setters before initView reads them. The radio group picks which link
 * variant goes after the shared text prefix in statusText. The action button copies that text to
 * the clipboard and saves a screenshot of the content view. Every value on screen comes from these
 * two fields, so the activity loads nothing itself.
 */
package com.prinolix.heartbeat.home.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.RadioGroup
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityLinkBinding
import com.prinolix.heartbeat.res.bean.GoodsDetail
import com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired
import toast.ToastUtils
import app.util.ImageLoader
import app.util.ScreenShotUtils

class LinkActivity : BaseActivity<ActivityLinkBinding>() {

    /**
     * Holds the link variants (short_url, weixin_short_link, mobile_url) and the weixin_code
     * image; it is filled through setPromotionUrl.
     */
    @Autowired
    private var link: GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl? = null

    @Autowired
    private var goods: GoodsDetail? = null
    /**
     * Holds the description, original price and discounted price, and prefixes every text written
     * to statusText; it is set once, in initView.
     */
    private lateinit var shareText: String;

    /**
     * Called by LinkActivity__TheRouter__Autowired.autowiredInject with the parsed value; it must
     * run before initView for the data to show.
     */
    fun setGoodsDetail(goodsDetail: GoodsDetail?) {
        this.goods = goodsDetail
    }

    fun setPromotionUrl(promotionUrl: GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl?) {
        this.link = promotionUrl
    }

    /**
     * The layout is inflated from R.layout.layoutActivityLink, and binding exposes its views.
     */
    override fun getLayoutId(): Int = R.layout.layoutActivityLink

    override fun createImmersionBar(): ImmersionBar? {
        // contentFrame is the view handed to ImmersionBar's titleBar, so it is the one adjusted
        // for the status bar.
        return super.createImmersionBar()?.titleBar(binding.contentFrame);
    }

    /**
     * There is no loading view and loadData is empty, because the screen only renders the injected
     * fields.
     */
    override fun getLoadingView(): View? = null

    override fun loadData() {}

    override fun initListener() {
        super.initListener()

        binding.backImage.setOnClickListener { finish() }
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onShareTypeChanged(group, checkedId)
        }

        binding.actionButton.setOnClickListener {
            copyAndSaveImage(it)
        }
    }

    override fun initView() {
        binding.apply {
            // shareText is assigned before check() below, because the change listener reads it and
            // lateinit shareText throws if read unset. Prices are divided by 100.0, so a min_group_price
            // of 1990 shows as 19.9.
            shareText = "${goods?.goods_desc}\n" +
                    "原价：￥${goods?.let { it.min_group_price / 100.0 }}\n" +
                    "券后价：￥${goods?.let { (it.min_group_price - it.coupon_discount!!) / 100.0 }}\n"

            optionGroup.check(R.id.rbShortUrl)
            statusText.text = "${shareText}商品链接：${link?.short_url}"
            ImageLoader.load(this@LinkActivity, goods?.goods_image_url!!, ivGeneratePoster)
            noteText.text = goods?.goods_desc
            // Shows the discounted price without a currency sign; for example, 1990 minus a coupon
            // of 500 gives 14.9.
            priceText.text = "${goods?.let { (it.min_group_price - it.coupon_discount!!) / 100.0 }}"

            subtitleText.text = "￥${goods?.let { it.min_group_price / 100.0 }}"
            // Combining with "or" keeps the existing paint flags and adds the strike-through on
            // the original price.
            subtitleText.paintFlags = subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            ImageLoader.load(this@LinkActivity, link?.weixin_code!!, defunctHead)
        }
    }


    /**
     * Swaps only the link part of statusText; an unknown id returns early and leaves the text as
     * it was.
     */
    private fun onShareTypeChanged(group: RadioGroup, checkedId: Int) {
        val url = when (checkedId) {
            R.id.rbShortUrl -> link?.short_url
            R.id.rbWeixinShortLink -> link?.weixin_short_link
            R.id.rbMobileUrl -> link?.mobile_url
            else -> return
        }
        binding.statusText.text = "${shareText}商品链接：${url}"
    }

    private fun copyAndSaveImage(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever statusText currently shows, so the copied link is the variant that is
        // selected.
        clipboard.setPrimaryClip(ClipData.newPlainText("", binding.statusText.text))
        // The toast is shown only after both the bitmap capture and the save have returned.
        val bitmap = ScreenShotUtils.requestScreenShot(binding.content)!!
        ScreenShotUtils.saveBitmap(this, bitmap)
        ToastUtils.show("文案复制成功！\n图片保存成功")
    }

}
