/*
 * Registers five TheRouter routes: four fragment pages and one advertise activity. The same five
 * are kept in JSON form in ROUTERMAP. addRoute adds them in the same order as the JSON lists them.
 * Only the last route gets a needLogin parameter before it is handed to addRouteItem.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__2106607177 {
    companion object {

        /**
         * Four entries have empty params, and only advertise has {"needLogin":"true"}, which is
         * why exactly one addParams call appears below.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_welfare/welfareMain\",\"className\":\"com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/ksContent\",\"className\":\"com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/ksFeedPage\",\"className\":\"com.prinolix.heartbeat.welfare.view.fragment.KsFeedFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/welfareIndex\",\"className\":\"com.prinolix.heartbeat.welfare.view.fragment.IndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/advertise\",\"className\":\"com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}}]"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            // Each path's string must match the corresponding JSON entry exactly. Only the JSON
            // text or only this call changing would leave the two out of step.
            addRouteItem(
                RouteItem(
                    "/module_welfare/welfareMain",
                    "com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_welfare/ksContent",
                    "com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_welfare/ksFeedPage",
                    "com.prinolix.heartbeat.welfare.view.fragment.KsFeedFragment",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_welfare/welfareIndex",
                    "com.prinolix.heartbeat.welfare.view.fragment.IndexFragment",
                    "",
                    "")
            )
            // The only activity in this map and the only item built with apply. addParams runs on
            // the new item before addRouteItem receives it.
            addRouteItem(
                RouteItem(
                    "/module_welfare/advertise",
                    "com.prinolix.heartbeat.welfare.view.activity.AdvertiseActivity",
                    "",
                    "").apply {
                // The value is the string "true", as in the JSON.
                addParams("needLogin", "true")
            }
            )
        }
    }
}
