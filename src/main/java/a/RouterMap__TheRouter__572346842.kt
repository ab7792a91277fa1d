/*
 * Registers three TheRouter routes for the WeChat login, registration and login screens, and keeps
 * them in JSON form in ROUTERMAP. None of them carries parameters, so addRoute adds three bare
 * RouteItems in the JSON's order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__572346842 {
    companion object {

        /**
         * All three entries have empty params. Unlike routes elsewhere, none of these screens is
         * marked with needLogin.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_login/weChatLogin\",\"className\":\"com.prinolix.heartbeat.login.view.activity.WechatLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/register\",\"className\":\"com.prinolix.heartbeat.login.view.activity.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/login\",\"className\":\"com.prinolix.heartbeat.login.view.activity.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            // The path spells weChatLogin with a capital C, while the class name uses Wechat.
            // Navigation has to use the path exactly as written here.
            addRouteItem(
                RouteItem(
                    "/module_login/weChatLogin",
                    "com.prinolix.heartbeat.login.view.activity.WechatLoginActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_login/register",
                    "com.prinolix.heartbeat.login.view.activity.RegisterActivity",
                    "",
                    "")
            )
            // Added last, matching its position as the third JSON entry.
            addRouteItem(
                RouteItem(
                    "/module_login/login",
                    "com.prinolix.heartbeat.login.view.activity.LoginActivity",
                    "",
                    "")
            )
        }
    }
}
