/*
 * Copies a routed value into AccountAddActivity.provider. autowiredInject returns at once for any
 * object that is not an AccountAddActivity, then asks every parser in TheRouter.parserList for a
 * kotlin.String under the key provider. Each non-null result is cast and assigned in turn, so with
 * several parsers the last non-null one wins, and if none answers the field keeps its default.
 */
package com.prinolix.heartbeat.view.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AccountAddActivity__TheRouter__Autowired {
    @Keep
    @JvmStatic
    val TAG: String =
        "Created by routerdev, and KSP Version is 1.2.2."

    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.2"

    @Keep
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is AccountAddActivity) {
            return
        }
        TheRouter.parserList.forEach {
            try {
                it.parse<Any>(
                    "kotlin.String",
                    obj,
                    AutowiredItem(
                        "kotlin.String",
                        "provider",
                        0,
                        "",
                        "com.prinolix.heartbeat.view.activity.AccountAddActivity",
                        "provider",
                        false,
                        "No desc."
                    )
                )?.let { value ->
                    obj.provider = value as String
                }
            } catch (e: Exception) {
                // Errors, including a non-String value failing the cast, are swallowed. The stack
                // trace is printed only when TheRouter.isDebug is true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
