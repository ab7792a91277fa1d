package com.prinolix.heartbeat.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.heartbeat.home.Home.await
import com.prinolix.heartbeat.home.Home.host
import com.prinolix.heartbeat.home.Home.texts
import com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment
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
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Home.start()
        @AfterClass @JvmStatic fun stopServer() = Home.stop()
    }

    @Before
    fun boot() = Home.boot()

    private fun RecyclerView.tap(position: Int) {
        await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Home.idle()
    }

    @Test
    fun categoryPageListsItsGoodsAndOpensOne() {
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
        await { page.adapter.itemCount == 6 }
        refresh.autoLoadMore()
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            "没有更多数据了" in texts(refresh)
        }
        assertEquals(6, page.adapter.itemCount)
    }
}
