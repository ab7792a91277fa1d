/*
 * Registers eleven TheRouter routes for home, search, product, live and link screens, and keeps
 * the same set as JSON text in ROUTERMAP. addRoute adds the routes in the JSON's order. The first
 * four, all fragments, go in bare. The last seven, all activities, each get needLogin set to
 * "true" through an apply block before addRouteItem receives them. So in this map, each activity
 * route carries needLogin and no fragment route does.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__919875266 {
    companion object {

        /**
         * Of the eleven entries, the four fragment entries have empty params and the seven
         * activity entries have {"needLogin":"true"}. Each of those seven pairs with an addParams
         * call below.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_home/productSearch\",\"className\":\"com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/luMaoMain\",\"className\":\"com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/douJinIndex\",\"className\":\"com.prinolix.heartbeat.home.view.fragment.DoujinIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/dIndex\",\"className\":\"com.prinolix.heartbeat.home.view.fragment.DIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/douJinProductSearch\",\"className\":\"com.prinolix.heartbeat.home.view.activity.ProductSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/product_classify\",\"className\":\"com.prinolix.heartbeat.home.view.activity.ProductClassifyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinProduct\",\"className\":\"com.prinolix.heartbeat.home.view.activity.ProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinNewProduct\",\"className\":\"com.prinolix.heartbeat.home.view.activity.NewProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLiveShop\",\"className\":\"com.prinolix.heartbeat.home.view.activity.LiveShopActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLive\",\"className\":\"com.prinolix.heartbeat.home.view.activity.LiveActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLink\",\"className\":\"com.prinolix.heartbeat.home.view.activity.LinkActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}}]"

        /**
         * The version number in this string matches THEROUTER_APT_VERSION directly below. Both
         * constants are plain text fixed at compile time.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.2.1."

        const val THEROUTER_APT_VERSION = "1.2.1"

        @JvmStatic
        fun addRoute() {
            // The path productSearch maps to a fragment, while douJinProductSearch further down
            // maps to a separate activity of the same base name. The two are distinct routes.
            addRouteItem(
                RouteItem(
                    "/module_home/productSearch",
                    "com.prinolix.heartbeat.home.view.fragment.ProductSearchFragment",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_home/luMaoMain",
                    "com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment",
                    "",
                    "")
            )
            addRouteItem(
                RouteItem(
                    "/module_home/douJinIndex",
                    "com.prinolix.heartbeat.home.view.fragment.DoujinIndexFragment",
                    "",
                    "")
            )
            // The last of the four fragment routes that take no parameters.
            addRouteItem(
                RouteItem(
                    "/module_home/dIndex",
                    "com.prinolix.heartbeat.home.view.fragment.DIndexFragment",
                    "",
                    "")
            )
            // apply returns the same RouteItem after addParams has run on it, so the item is added
            // with needLogin already set.
            addRouteItem(
                RouteItem(
                    "/module_home/douJinProductSearch",
                    "com.prinolix.heartbeat.home.view.activity.ProductSearchActivity",
                    "",
                    "").apply {
                // The value is the string "true", matching the string in the JSON params.
                addParams("needLogin", "true")
            }
            )
            // The only path in this map written with an underscore, product_classify. Callers must
            // use that exact spelling.
            addRouteItem(
                RouteItem(
                    "/module_home/product_classify",
                    "com.prinolix.heartbeat.home.view.activity.ProductClassifyActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_home/douJinProduct",
                    "com.prinolix.heartbeat.home.view.activity.ProductActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_home/douJinNewProduct",
                    "com.prinolix.heartbeat.home.view.activity.NewProductActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_home/douJinLiveShop",
                    "com.prinolix.heartbeat.home.view.activity.LiveShopActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            addRouteItem(
                RouteItem(
                    "/module_home/douJinLive",
                    "com.prinolix.heartbeat.home.view.activity.LiveActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
            // The final activity route, with needLogin set like the six before it.
            addRouteItem(
                RouteItem(
                    "/module_home/douJinLink",
                    "com.prinolix.heartbeat.home.view.activity.LinkActivity",
                    "",
                    "").apply {
                addParams("needLogin", "true")
            }
            )
        }
    }
}
