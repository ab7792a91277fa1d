/*
 * Registers the single TheRouter route /module_main/mainIndex for the main activity, with the same
 * entry kept as JSON text.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__651535208 {
    companion object {

        /**
         * One entry with empty params, so addRoute adds a bare RouteItem.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_main/mainIndex\",\"className\":\"com.prinolix.heartbeat.view.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
                RouteItem(
                    "/module_main/mainIndex",
                    "com.prinolix.heartbeat.view.MainActivity",
                    "",
                    "")
            )
        }
    }
}
