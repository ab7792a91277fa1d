/*
 * Copies a "catId" route argument into a ProductSearchFragment. autowiredInject returns for any
 * other object, then asks each parser in TheRouter.parserList to resolve a kotlin.Long named
 * catId. Every non-null result is assigned, so when several parsers return a value, the last one
 * wins.
 */
package com.prinolix.heartbeat.home.view.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import java.util.LinkedList

// Injects the route parameter "catId" into ProductSearchFragment
@Keep
object ProductSearchFragment__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.1"
    @JvmStatic
    val TAG: String = "Created by devuser, and " + "KSP" + " Version is " + THEROUTER_APT_VERSION + "."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment) return
        for (injector in (TheRouter.parserList as LinkedList<AutowiredParser>)) {
            try {
                (injector.parse<Any>("kotlin.Long",obj,
                AutowiredItem("kotlin.Long","catId",0,
                "","com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment","catId",
                        false,"No desc."
                )) as Long?)?.let {
                    obj.catId = it
                }
            } catch (e: Exception) {
                // A parser's failure is swallowed and printed only in debug mode, and the loop
                // goes on to the next parser.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
