/*
 * Sets a ProductClassifyActivity's classify field by asking each parser in TheRouter.parserList
 * for a Classify under the key classify; other objects are left alone.
 */
package com.prinolix.heartbeat.home.view.activity

import androidx.annotation.Keep
import com.prinolix.heartbeat.res.bean.Classify
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object ProductClassifyActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.1."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProductClassifyActivity) {
            val builder = TheRouter.parserList
            builder.forEach { injector ->
                try {
                    (injector.parse<Any>("com.prinolix.heartbeat.res.bean.Classify", obj, AutowiredItem("com.prinolix.heartbeat.res.bean.Classify", "classify", 0, "", "com.prinolix.heartbeat.home.view.activity.ProductClassifyActivity", "classify", false, "No desc.")) as Classify?)?.let {
                        // Each non-null result is assigned, so the last parser that returns one
                        // wins, and null results leave the field as it was.
                        obj.classify = it
                    }
                } catch (e: Exception) {
                    // An exception skips only that parser, and its trace is printed only in debug.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
