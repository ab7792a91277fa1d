/*
 * Fills the shop field of a ProductSearchActivity from the values TheRouter's parsers read for the
 * "shop" key. The field is set only when a parser returns a non-null ProductSearchResult.Product.
 */
package com.prinolix.heartbeat.home.view.activity

import androidx.annotation.Keep
import com.prinolix.heartbeat.res.bean.ProductSearchResult
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object ProductSearchActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProductSearchActivity) {
            val activity = obj
            for (injector in TheRouter.parserList) {
                try {
                    (injector.parse<Any>(
                        "com.prinolix.heartbeat.res.bean.ProductSearchResult.Product",
                        activity,
                        AutowiredItem(
                            "com.prinolix.heartbeat.res.bean.ProductSearchResult.Product",
                            "shop",
                            0,
                            "",
                            "com.prinolix.heartbeat.home.view.activity.ProductSearchActivity",
                            "shop",
                            false,
                            "No desc."
                        )
                    ) as ProductSearchResult.Product?)?.let {
                        activity.shop = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
