/*
 * Fills WebActivity.url from the routing parameters by asking every parser in TheRouter.parserList
 * for a String named url. Each non-null result overwrites the field, so the last parser with a
 * value wins. A parser's exception is swallowed and printed only when TheRouter.isDebug is set.
 */
package com.prinolix.heartbeat.web.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object WebActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.2"
  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.2.2."
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is WebActivity) {
      val realTarget = obj
      val injectorList = TheRouter.parserList
      for (injector in injectorList) {
        try {
          var autowiredObj = injector.parse<Any>("kotlin.String", realTarget, AutowiredItem("kotlin.String", "url", 0, "", "com.prinolix.heartbeat.web.activity.WebActivity", "url", false, "No desc."))
          if (autowiredObj != null) {
            realTarget.url =  autowiredObj as kotlin.String
          }
        } catch (ex: Exception) {
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
      }
    }
  }
}
