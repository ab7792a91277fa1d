/*
 * Registers twenty TheRouter routes for account, wallet, withdrawal and settings screens, plus one
 * path under /pages/invited/friend, and keeps the same set as JSON text in ROUTERMAP. addRoute is
 * the only method. Each call builds a RouteItem from a path, a class name and two empty strings
 * for action and description, then passes it to addRouteItem. Eight items get a needLogin
 * parameter through an apply block before they are added, and the other twelve go in bare.
 * ROUTERMAP and addRoute hold the same paths, but walletPerson is fifteenth in the JSON and is
 * registered last.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1650727502 {
    companion object {

        /**
         * Holds twenty entries. An empty params object pairs with a RouteItem that has no apply
         * block. Each {"needLogin":"true"} pairs with an addParams call below.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_mine/mineIndex\",\"className\":\"com.prinolix.heartbeat.view.fragment.MineFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/withdrawalRecord\",\"className\":\"com.prinolix.heartbeat.view.activity.WithdrawalRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/withdrawal\",\"className\":\"com.prinolix.heartbeat.view.activity.WithdrawalActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/personInfo\",\"className\":\"com.prinolix.heartbeat.view.activity.PersonInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/permission\",\"className\":\"com.prinolix.heartbeat.view.activity.PermissionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/invite\",\"className\":\"com.prinolix.heartbeat.view.activity.InviteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/friend\",\"className\":\"com.prinolix.heartbeat.view.activity.FriendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/cashRecord\",\"className\":\"com.prinolix.heartbeat.view.activity.CashRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/accountAdd\",\"className\":\"com.prinolix.heartbeat.view.activity.AccountAddActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/about\",\"className\":\"com.prinolix.heartbeat.view.activity.AboutUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/settings\",\"className\":\"com.prinolix.heartbeat.view.SettingsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/serviceCenter\",\"className\":\"com.prinolix.heartbeat.view.ServiceCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/sercurityCenter\",\"className\":\"com.prinolix.heartbeat.view.SecurityCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/myWallet\",\"className\":\"com.prinolix.heartbeat.view.MyWalletActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/walletPerson\",\"className\":\"com.prinolix.heartbeat.view.fragment.WalletPersonFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/modifyPassword\",\"className\":\"com.prinolix.heartbeat.view.ModifyPasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/pages/invited/friend\",\"className\":\"com.prinolix.heartbeat.view.MatchMakerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/logOff\",\"className\":\"com.prinolix.heartbeat.view.LogOffActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/inputEdit\",\"className\":\"com.prinolix.heartbeat.view.InputEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/customerService\",\"className\":\"com.prinolix.heartbeat.view.CustomerServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * A fixed description string whose version number matches THEROUTER_APT_VERSION below.
         * Keep the two in step if either changes.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        @JvmStatic
        fun addRoute() {
            // RouteItem takes the target class only as a string, so a fragment route like this one
            // is built exactly like an activity route.
            addRouteItem(
                RouteItem(
                    "/module_mine/mineIndex",
                    "com.prinolix.heartbeat.view.fragment.MineFragment",
                    "",
                    "")
            )
            // apply runs addParams on the new item and returns that same item, so needLogin is
            // already set when addRouteItem receives it.
            addRouteItem(
                RouteItem(
                    "/module_mine/withdrawalRecord",
                    "com.prinolix.heartbeat.view.activity.WithdrawalRecordActivity",
                    "",
                    "").apply {
                // The value is the string "true", not a Boolean, which matches the string value in
                // the JSON params object.
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/withdrawal",
                    "com.prinolix.heartbeat.view.activity.WithdrawalActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/personInfo",
                    "com.prinolix.heartbeat.view.activity.PersonInfoActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            // The JSON entry for permission has empty params, so there is no apply block here and
            // the item is added without parameters.
            addRouteItem(
                RouteItem(
                    "/module_mine/permission",
                    "com.prinolix.heartbeat.view.activity.PermissionActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/invite",
                    "com.prinolix.heartbeat.view.activity.InviteActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/friend",
                    "com.prinolix.heartbeat.view.activity.FriendActivity",
                    "",
                    "").apply {
                // The friend route under /module_mine is separate from /pages/invited/friend
                // further down, which maps to a different class. Both require needLogin.
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/cashRecord",
                    "com.prinolix.heartbeat.view.activity.CashRecordActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/accountAdd",
                    "com.prinolix.heartbeat.view.activity.AccountAddActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            // From about through modifyPassword, six routes in a row are added with no parameters,
            // matching their empty JSON params.
            addRouteItem(
                RouteItem(
                    "/module_mine/about",
                    "com.prinolix.heartbeat.view.activity.AboutUsActivity",
                    "",
                    "")
            )
            // From settings onward, the class names sit directly in the view package rather than
            // in its activity or fragment subpackages. The path prefix stays /module_mine
            // regardless.
            addRouteItem(
                RouteItem(
                    "/module_mine/settings",
                    "com.prinolix.heartbeat.view.SettingsActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/serviceCenter",
                    "com.prinolix.heartbeat.view.ServiceCenterActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/sercurityCenter",
                    "com.prinolix.heartbeat.view.SecurityCenterActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/myWallet",
                    "com.prinolix.heartbeat.view.MyWalletActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/modifyPassword",
                    "com.prinolix.heartbeat.view.ModifyPasswordActivity",
                    "",
                    "")
            )
            // This route uses a /pages prefix instead of /module_mine but is registered in the
            // same call sequence. Like the invite and friend routes, it carries needLogin.
            addRouteItem(
                RouteItem(
                    "/pages/invited/friend",
                    "com.prinolix.heartbeat.view.MatchMakerActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            // logOff, inputEdit and customerService are added bare, matching their empty params in
            // ROUTERMAP.
            addRouteItem(
                RouteItem(
                    "/module_mine/logOff",
                    "com.prinolix.heartbeat.view.LogOffActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/inputEdit",
                    "com.prinolix.heartbeat.view.InputEditActivity",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_mine/customerService",
                    "com.prinolix.heartbeat.view.CustomerServiceActivity",
                    "",
                    "")
            )
            // The second fragment route in this map, added last and without parameters. Moving it
            // earlier would not change which paths are registered.
            addRouteItem(
                RouteItem(
                    "/module_mine/walletPerson",
                    "com.prinolix.heartbeat.view.fragment.WalletPersonFragment",
                    "",
                    "")
            )
        }
    }
}
