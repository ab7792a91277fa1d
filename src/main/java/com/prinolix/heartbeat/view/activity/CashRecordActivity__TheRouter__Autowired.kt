package com.prinolix.heartbeat.view.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CashRecordActivity__TheRouter__Autowired {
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
        // Wrong-type objects are ignored silently.
        if (obj !is CashRecordActivity) {
            return
        }
        // Handlers run in turn, and the last non-null result sets bookId. A thrown error,
        // including a failed String cast, skips only that handler. It is printed only when TheRouter.isDebug
        // is true.
        TheRouter.parserList.forEach {
            try {
                it.parse<Any>(
                    "kotlin.String",
                    obj,
                    AutowiredItem(
                        "kotlin.String",
                        "bookId",
                        0,
                        "",
                        "com.prinolix.heartbeat.view.activity.CashRecordActivity",
                        "bookId",
                        false,
                        "No desc."
                    )
                )?.let { value ->
                    obj.bookId = value as String
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
