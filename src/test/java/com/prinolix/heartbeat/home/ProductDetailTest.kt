/*
 * Covers ProductActivity and the LinkActivity it leads to, run against the StandInServer. Each
 * test logs in first and routes to the product path with a Goods read from the catalogue file. A
 * screen is usable only after loaded, because the detail, the promotion links and the recommended
 * goods arrive as three separate live data values, and the buttons act on the links. Product
 * G7w1N4 gets no promotion link, which checks that those buttons then start nothing. The last test
 * drives ProductDetailAdapter directly to check that binding a row again keeps its own image list.
 */
package com.prinolix.heartbeat.home

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.home.Home.await
import com.prinolix.heartbeat.home.view.activity.LinkActivity
import com.prinolix.heartbeat.home.view.activity.ProductActivity
import com.prinolix.heartbeat.home.view.adapter.ProductDetailAdapter
import com.prinolix.heartbeat.home.view.adapter.ProductImageAdapter
import com.prinolix.heartbeat.res.bean.ProductDetailResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Product detail, its links, the WeChat code dialog and the share poster. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Home.start()
        @AfterClass @JvmStatic fun stopServer() = Home.stop()
    }

    @Before
    fun boot() = Home.boot()

    /**
     * Goods is matched in the catalogue by goods_sign and passed as the goods extra through the
     * real route.
     */
    private fun product(sign: String): ProductActivity {
        val goods = catalogueGoods(sign)
        return Home.launch(ProductActivity::class.java, Home.open("/module_home/douJinProduct") { withObject("goods", goods) })
    }

    /** Waits for the detail, the recommended goods and the promotion links. */
    private fun ProductActivity.loaded(): ProductActivity = apply {
        // All three values must be set. Waiting on any one of them alone would let clicks run
        // before the links exist.
        await { viewModel.goodsDetailLiveData.value != null && viewModel.promotionUrlLiveData.value != null && viewModel.goodsListLiveData.value != null }
    }

    @Test
    fun detailShowsPricesAndRecommendsGoodsOfItsCategory() {
        val screen = product("G1a7K2").loaded()
        assertEquals("好家居旗舰店", screen.binding.tvTitle.text)
        assertEquals("34.9", screen.binding.learnButton.text)
        assertEquals("立即推广\n赚￥6.98", screen.binding.donate2.text)
        // The 11.98 shown equals the 5.00 gap between the original and coupon prices (39.9 − 34.9,
        // as in the share text below) plus the 6.98 commission.
        assertEquals("自己买\n省￥11.98", screen.binding.donate3.text)
        // Only G2m4Q8 is recommended, and G1a7K2 itself is not in the list.
        assertEquals(listOf("G2m4Q8"), screen.viewModel.goodsListLiveData.value!!.map { it.goods_sign })
        // the native ad slot is asked for and its placeholder lands in the ad container
        await { screen.binding.adContainer.childCount == 1 }
        // The server records SDK callbacks as events, and onRenderSuccess shows that the ad
        // reported a render.
        await { Home.server!!.events.any { it["event"].asString == "onRenderSuccess" } }
    }

    @Test
    fun buyAndPromoteOpenTheShortUrlAndThePoster() {
        val screen = product("G1a7K2").loaded()
        // The buy button opens WebActivity. Its url extra is reused below as the link inside the
        // share text.
        screen.binding.donate3.performClick()
        val web = shadowOf(screen).nextStartedActivity
        assertEquals("com.prinolix.heartbeat.web.activity.WebActivity", web.component!!.className)
        screen.binding.donate2.performClick()
        // The promote button starts LinkActivity, which is launched here from that intent.
        val link = Home.launch(LinkActivity::class.java, shadowOf(screen).nextStartedActivity)
        // The default text gives the description, the original price, the coupon price and the
        // same url the buy button opened.
        assertEquals("大容量带盖，衣物杂物都能装\n原价：￥39.9\n券后价：￥34.9\n商品链接：" + web.extras!!.getString("url"), link.binding.statusText.text.toString())

        // Choosing rbMobileUrl swaps in a link that contains /goods/G1a7K2?.
        link.binding.optionGroup.check(R.id.rbMobileUrl)
        assertTrue(link.binding.statusText.text.contains("/goods/G1a7K2?"))
        // The action copies the shown text and saves the poster, and one toast reports both.
        link.binding.actionButton.performClick()
        val clip = (link.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(link.binding.statusText.text.toString(), clip.toString())
        assertEquals("文案复制成功！\n图片保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatCodeOpensWeChatOrAsksToInstallIt() {
        val screen = product("G1a7K2").loaded()
        screen.binding.llWechat.performClick()
        Home.idle()
        val dialog = ShadowDialog.getLatestDialog() as BaseDialog
        assertTrue(dialog.isShowing)
        // Without WeChat installed, agree_text shows a toast and still closes the dialog.
        dialog.findViewById<android.view.View>(com.prinolix.heartbeat.R.id.agree_text)!!.performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(!dialog.isShowing)

        // Registering a launcher activity for this component in the shadow package manager makes
        // WeChat appear installed, so the second confirm starts exactly this component.
        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        shadowOf(screen.packageManager).addActivityIfNotPresent(weChat)
        shadowOf(screen.packageManager).addIntentFilterForActivity(weChat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        screen.binding.llWechat.performClick()
        Home.idle()
        (ShadowDialog.getLatestDialog() as BaseDialog).findViewById<android.view.View>(com.prinolix.heartbeat.R.id.agree_text)!!.performClick()
        assertEquals(weChat, shadowOf(screen).nextStartedActivity.component)
    }

    @Test
    fun detailWithoutPromotionLinkStillShowsAndItsLinkButtonsWait() {
        // G7w1N4 has a detail and recommendations but no promotion link, so only those two values
        // are awaited.
        val screen = product("G7w1N4")
        await { screen.viewModel.goodsDetailLiveData.value != null && screen.viewModel.goodsListLiveData.value != null }
        Home.idle()
        assertEquals("89.0", screen.binding.learnButton.text)
        assertEquals(null, screen.viewModel.promotionUrlLiveData.value)
        screen.binding.donate3.performClick()
        screen.binding.donate2.performClick()
        screen.binding.llWechat.performClick()
        Home.idle()
        // None of the three clicks starts a screen, and the activity stays open.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun detailRowsKeepTheirOwnImagesWhenBoundAgain() {
        // Bound by hand, without layout, so the test controls which holder gets which position.
        val adapter = ProductDetailAdapter()
        adapter.submitList(listOf(ProductDetailResult.Product(imgs = listOf("a.png")), ProductDetailResult.Product(imgs = listOf("b.png"))))
        val list = RecyclerView(Home.app).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // Two holders are created from one parent, and viewType 0 is the only type used.
        val rows = (0..1).map { adapter.onCreateViewHolder(list, 0) as ProductDetailAdapter.VH }
        rows.forEachIndexed { position, row -> adapter.onBindViewHolder(row, position) }
        // a recycled row is bound again, e.g. after scrolling
        adapter.onBindViewHolder(rows[0], 0)
        // Each row's inner image adapter must still hold its own product's images. If row 0's
        // adapter were shared or stale, row 0 would end up with b.png.
        assertEquals(listOf(listOf("a.png"), listOf("b.png")), rows.map { (it.binding.imageRecycler.adapter as ProductImageAdapter).items })
    }
}
