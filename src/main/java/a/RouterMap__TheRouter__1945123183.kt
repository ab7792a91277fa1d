/*
 * Registers one TheRouter route that maps /module_web/webMain to a web activity, with the same
 * entry kept as JSON text.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1945123183 {
    companion object {

        /**
         * One entry with empty params, matching the single bare RouteItem in addRoute below.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_web/webMain\",\"className\":\"com.prinolix.heartbeat.web.activity.WebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
                RouteItem(
                    "/module_web/webMain",
                    "com.prinolix.heartbeat.web.activity.WebActivity",
                    "",
                    "")
            )
        }
    }
}
