package model

import android.app.Application
import com.prinolix.heartbeat.res.bean.DoukeRequest
import java.util.TreeMap
import repository.AdRepository
import repository.onMain

/**
 * Goods (by the "type" in the map: recommend, search, detail, promotion links), live rooms and
 * reward grants.
 */
class HomeModel(application: Application) : AdRepository(application) {
    fun getGoods(params: TreeMap<String, Any>) = api.goods(params).onMain()

    fun getLives(request: DoukeRequest) = api.lives(request).onMain()

    /** The links into a live room. */
    fun getLiveLinks(request: DoukeRequest) = api.liveLink(request).onMain()

    /** Grants the reward of params["activity_id"] for the ad shown as params["display_id"]. */
    fun grantReward(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.grant(params, antiCheatToken, deviceToken).onMain()
}
