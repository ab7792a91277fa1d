/*
 * Sets a ProductActivity's goods through setGoods by asking each parser in TheRouter.parserList
 * for a Goods under the key goods; objects of any other type are ignored.
 */
package com.prinolix.heartbeat.home.view.activity

import androidx.annotation.Keep
import com.prinolix.heartbeat.res.bean.Goods
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object ProductActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProductActivity) {
            val builder = TheRouter.parserList
            builder.forEach { injector ->
                try {
                    (injector.parse<Any>("com.prinolix.heartbeat.res.bean.Goods", obj, AutowiredItem("com.prinolix.heartbeat.res.bean.Goods", "goods", 0, "", "com.prinolix.heartbeat.home.view.activity.ProductActivity", "goods", false, "No desc.")) as Goods?)?.let {
                        // This runs once for each non-null result, so a later parser's value
                        // replaces an earlier one.
                        obj.setGoods(it)
                    }
                } catch (e: Exception) {
                    // A parser that throws is skipped, and its trace is printed only in debug.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
