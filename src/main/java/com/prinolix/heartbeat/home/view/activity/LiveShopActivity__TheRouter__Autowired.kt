/*
 * Copies a routed LiveBean into LiveShopActivity.liveShop. Each parser in TheRouter.parserList is
 * asked for the "liveShop" value, and every non-null result is assigned, so a later parser's value
 * overwrites an earlier one. Objects of other types are skipped, and a failing parser prints its
 * stack trace only when TheRouter.isDebug is set.
 */
package com.prinolix.heartbeat.home.view.activity

import androidx.annotation.Keep

import com.prinolix.heartbeat.res.bean.LiveBean

import com.therouter.TheRouter

import com.therouter.router.AutowiredItem

@Keep
object LiveShopActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.1"
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.1."
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is LiveShopActivity) {
            TheRouter.parserList.forEach {
                try {
                    (it.parse<Any>("com.prinolix.heartbeat.res.bean.LiveBean",obj,
                          AutowiredItem("com.prinolix.heartbeat.res.bean.LiveBean","liveShop",0,"","com.prinolix.heartbeat.home.view.activity.LiveShopActivity","liveShop",false,"No desc.")
        ) as LiveBean?)?.let{obj.liveShop = it}
  } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
