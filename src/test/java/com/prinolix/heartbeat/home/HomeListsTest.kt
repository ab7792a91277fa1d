/*
 * Opens the home module's list pages and screens and checks what they list from the server's goods
 * catalogue and which screen a tap starts. Pages are created by route through TheRouter and shown
 * with host. Screens are started with Home.launch from a routed intent. Because list data arrives
 * asynchronously, each check waits with await, and Home.started reports the screen that a tap
 * opened.
 */
package com.prinolix.heartbeat.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.heartbeat.home.Home.await
import com.prinolix.heartbeat.home.Home.host
import com.prinolix.heartbeat.home.Home.texts
import com.prinolix.heartbeat.home.view.activity.LiveActivity
import com.prinolix.heartbeat.home.view.activity.NewProductActivity
import com.prinolix.heartbeat.home.view.activity.ProductClassifyActivity
import com.prinolix.heartbeat.home.view.activity.ProductSearchActivity
import com.prinolix.heartbeat.home.view.fragment.DIndexFragment
import com.prinolix.heartbeat.home.view.fragment.DoujinIndexFragment
import com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment
import com.prinolix.heartbeat.res.bean.Classify
import com.prinolix.heartbeat.res.bean.Goods
import com.prinolix.heartbeat.res.bean.LiveBean
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The goods and streamer lists of the home part, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    /**
     * Home.start and Home.stop run once around the whole class, so what they set up is shared by
     * every test; Home.boot runs before each one.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Home.start()
        @AfterClass @JvmStatic fun stopServer() = Home.stop()
    }

    @Before
    fun boot() = Home.boot()

    /**
     * Moves the main looper's clock forward by the given milliseconds, running posted and delayed
     * work that falls due in that span.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits until the row at this adapter position has a view holder, meaning it is laid out, then
     * clicks it and lets the main looper run the click's follow-up work.
     */
    private fun RecyclerView.tap(position: Int) {
        await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Home.idle()
    }

    @Test
    fun categoryPageListsItsGoodsAndOpensOne() {
        // catId 20100 narrows the page to one category, which lists two goods.
        val page = TheRouter.build("/module_home/productSearch").withLong("catId", 20100L).createFragment<ProductSearchFragment>()!!
        host(page)
        val list = page.binding!!.recyclerView
        await { list.adapter!!.itemCount == 2 }
        assertTrue("加厚塑料收纳箱 3只装" in texts(list))
        list.tap(0)
        assertEquals("com.prinolix.heartbeat.home.view.activity.ProductActivity", Home.started())
    }

    @Test
    fun pagingStopsAtTheEnd() {
        val page = TheRouter.build("/module_home/productSearch").createFragment<ProductSearchFragment>()!!
        host(page)
        val refresh: SmartRefreshLayout = page.binding!!.refreshLayout
        // Without a category, the first page lists 7 goods.
        await { page.adapter.itemCount == 7 }
        // Asks for the next page; the catalogue has no more, so the footer shows the no-more-data
        // text and the count stays at 7.
        refresh.autoLoadMore()
        await {
            // Each poll moves the looper on 300 ms so that delayed work on the refresh layout runs
            // before its text is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            "没有更多数据了" in texts(refresh)
        }
        assertEquals(7, page.adapter.itemCount)
    }

    @Test
    fun searchFindsGoodsByKeywordAndAsksForOne() {
        val screen = Home.launch(ProductSearchActivity::class.java, Home.open("/module_home/douJinProductSearch"))
        val list = screen.binding.recyclerView
        await { list.adapter!!.itemCount == 5 }
        // An empty keyword does not search; it only shows a toast asking for a product name.
        screen.binding.searchButton.performClick()
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
        screen.binding.keywordEdit.setText("面膜")
        screen.binding.searchButton.performClick()
        // The keyword matches one good, whose goods_sign is checked on the view model's last
        // refresh data.
        await { list.adapter!!.itemCount == 1 }
        assertEquals("G3p9T1", (screen.viewModel.refreshLiveData.value!!.single() as Goods).goods_sign)
        list.tap(0)
        assertEquals("com.prinolix.heartbeat.home.view.activity.ProductActivity", Home.started())
    }

    @Test
    fun searchWithoutMatchShowsTheEmptyPage() {
        val screen = Home.launch(ProductSearchActivity::class.java, Home.open("/module_home/douJinProductSearch"))
        await { screen.binding.recyclerView.adapter!!.itemCount == 5 }
        screen.binding.keywordEdit.setText("不存在的商品")
        screen.binding.searchButton.performClick()
        // A search without matches is shown by the refresh layout turning INVISIBLE; each poll
        // moves the looper on 300 ms.
        await { later(300); screen.binding.refresh.visibility == View.INVISIBLE }
    }

    @Test
    fun categoryScreenListsGoodsOfItsClass() {
        // The Classify passed as the routed object sets the screen's title and the class whose
        // single good is listed.
        val classify = Classify(0, "家具", 2974)
        val screen = Home.launch(ProductClassifyActivity::class.java, Home.open("/module_home/product_classify") { withObject("classify", classify) })
        assertEquals("家具", screen.binding.titleText.text)
        await { screen.binding.listView.adapter!!.itemCount == 1 }
        screen.binding.listView.tap(0)
        assertEquals("com.prinolix.heartbeat.home.view.activity.ProductActivity", Home.started())
    }

    @Test
    fun newProductsListAndShowAFullScreenAd() {
        val screen = Home.launch(NewProductActivity::class.java, Home.open("/module_home/douJinNewProduct"))
        await { screen.binding.listView.adapter!!.itemCount == 7 }
        // The screen also shows a full-screen ad as a dialog, and the server must record its
        // onAdShow report.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        await { Home.server!!.events.any { it["event"].asString == "onAdShow" } }
        screen.binding.listView.tap(0)
        assertEquals("com.prinolix.heartbeat.home.view.activity.ProductActivity", Home.started())
    }

    @Test
    fun streamersListShowAFullScreenAdAndOpenTheirRoom() {
        val screen = Home.launch(LiveActivity::class.java, Home.open("/module_home/douJinLive"))
        // Waits for both the two streamers and the interstitial data before looking for the ad
        // dialog.
        await { screen.binding.listView.adapter!!.itemCount == 2 && screen.viewModel.interstitialData.value != null }
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("小美好物" in texts(screen.binding.listView))
        // The second row starts the room screen straight from this activity, so the start is read
        // from the activity's shadow, not the application's.
        screen.binding.listView.tap(1)
        val room = shadowOf(screen).nextStartedActivity
        assertEquals("com.prinolix.heartbeat.home.view.activity.LiveShopActivity", room.component!!.className)

        // The index page route lists the same two streamers, and its first row opens the same room
        // screen.
        val page = TheRouter.build("/module_home/douJinIndex").createFragment<DoujinIndexFragment>()!!
        host(page)
        await { page.adapter.itemCount == 2 }
        page.binding!!.listView.tap(0)
        assertEquals("com.prinolix.heartbeat.home.view.activity.LiveShopActivity", Home.started())
    }

    @Test
    fun douyinTabsListTheirCategoryAndOpenSearch() {
        val page = TheRouter.build("/module_home/dIndex").createFragment<DIndexFragment>()!!
        host(page)
        val pager = page.binding!!.viewPager
        // The tab strip holds 10 categories, and the first tab's label is checked.
        assertEquals(10, page.binding!!.tabLayout.tabCount)
        assertEquals("女装", page.binding!!.tabLayout.getTabAt(0)!!.text)
        // The tab fragments are looked for in the page's child manager, or in its parent's manager
        // when the child manager holds none; the first ProductSearchFragment there is the first
        // tab's list.
        val first = page.childFragmentManager.fragments.ifEmpty { page.parentFragmentManager.fragments }
            .filterIsInstance<ProductSearchFragment>().first()
        // The first tab's list is bound to category 20400, which holds one good.
        assertEquals(20400L, first.catId)
        await { first.adapter.itemCount == 1 }
        assertEquals("G7w1N4", (first.adapter.items[0] as Goods).goods_sign)
        // The bottom layout works as the search entry and opens ProductSearchActivity.
        page.binding!!.bottomLayout.performClick()
        assertEquals("com.prinolix.heartbeat.home.view.activity.ProductSearchActivity", Home.started())
    }
}
