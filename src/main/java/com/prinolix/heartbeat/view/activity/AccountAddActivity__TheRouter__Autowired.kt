package com.prinolix.heartbeat.view.activity

import androidx.annotation.Keep
import r6.i_2
import v6.b_2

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
        // Any other object is ignored, so calling this with the wrong type does nothing.
        if (obj !is AccountAddActivity) {
            return
        }
        // Every handler is asked in turn. Each non-null result overwrites provider, so the last
        // handler that answers wins. A failing handler does not stop the later ones.
        i_2.h().forEach {
            try {
                it.a(
                    "kotlin.String",
                    obj,
                    b_2(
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
                // trace is printed only when i_2.n() is true.
                if (i_2.n()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
