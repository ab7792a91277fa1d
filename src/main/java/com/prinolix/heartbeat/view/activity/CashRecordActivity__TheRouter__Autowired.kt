package com.prinolix.heartbeat.view.activity

import androidx.annotation.Keep
import r6.i_2
import v6.b_2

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
        // including a failed String cast, skips only that handler. It is printed only when i_2.n()
        // is true.
        i_2.h().forEach {
            try {
                it.a(
                    "kotlin.String",
                    obj,
                    b_2(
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
                if (i_2.n()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
