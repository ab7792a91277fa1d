/*
 * Registers one TheRouter route that maps /module_launcher/launcherMain to a launcher activity,
 * and keeps the same entry as JSON text in ROUTERMAP.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1055296959 {
    companion object {

        /**
         * A single JSON entry with empty params, so addRoute below calls no addParams.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_launcher/launcherMain\",\"className\":\"com.prinolix.heartbeat.launcher.view.activity.LauncherActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            // The two trailing empty strings fill action and description, in the same order as the
            // JSON keys.
            addRouteItem(
                RouteItem(
                    "/module_launcher/launcherMain",
                    "com.prinolix.heartbeat.launcher.view.activity.LauncherActivity",
                    "",
                    "")
            )
        }
    }
}
