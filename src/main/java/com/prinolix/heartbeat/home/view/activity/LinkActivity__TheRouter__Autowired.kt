/*
 * Fills LinkActivity's goods and link fields by asking each TheRouter parser to resolve a value
 * for them, then passes each non-null result to the matching setter. Each field sits in its own
 * try block, so a failure on one field does not stop the other. Parse and cast errors are caught
 * and swallowed; their stack traces print only when TheRouter is in debug mode.
 */
package com.prinolix.heartbeat.home.view.activity

import androidx.annotation.Keep
import com.prinolix.heartbeat.res.bean.GoodsDetail
import com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object LinkActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.1"
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects that are not a LinkActivity are ignored without any error.
        if (obj is LinkActivity) {
            // Every parser in the list is tried, so a later parser that returns a value replaces
            // what an earlier one set.
            TheRouter.parserList.forEach {
                try {
                    // The AutowiredItem names the goods field and its type; a null result skips
                    // the setter and leaves the field unchanged.
                    it.parse<Any>("com.prinolix.heartbeat.res.bean.GoodsDetail", obj, AutowiredItem("com.prinolix.heartbeat.res.bean.GoodsDetail", "goods", 0, "", "com.prinolix.heartbeat.home.view.activity.LinkActivity", "goods", false, "No desc."))
                        ?.let {
                            // A value of the wrong type throws ClassCastException here, and the
                            // catch below absorbs it.
                            val value = it as GoodsDetail
                            obj.setGoodsDetail(value)
                        }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    it.parse<Any>("com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl", obj, AutowiredItem("com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl", "link", 0, "", "com.prinolix.heartbeat.home.view.activity.LinkActivity", "link", false, "No desc."))
                        ?.let {
                            val value = it as GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl
                            obj.setPromotionUrl(value)
                        }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
