/*
 * Copies the routed String parameter activityId into an AdvertiseActivity; call autowiredInject
 * with that activity. Each parser in TheRouter.parserList is tried in turn, and every non-null
 * result overwrites the field, so the last parser returning a value wins.
 */
package com.prinolix.heartbeat.welfare.view.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AdvertiseActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.2"
  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.2.2."
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is AdvertiseActivity) {
      for (injector in TheRouter.parserList) {
        try {
          val autowiredObj = injector.parse<Any>("kotlin.String", obj, AutowiredItem("kotlin.String", "activityId", 0, "", "com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity", "activityId", false, "No desc."))
          if (autowiredObj != null) {
            obj.activityId = autowiredObj as kotlin.String
          }
        } catch (ex: Exception) {
          // A failing parser is skipped; its stack trace prints only in debug mode.
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
      }
    }
  }
}
