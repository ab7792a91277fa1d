package repository

import com.prinolix.heartbeat.common.net.BaseResp
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.res.bean.UserResult
import io.reactivex.rxjava3.core.Observable
import java.util.TreeMap

/**
 * The calls every model offers. Each takes the anti-cheat token and the device token.
 */
interface AdModel {
    /** An ad slot for the style (splash, native, interstitial, reward, banner), encrypted. */
    fun requestAdByStyle(style: String, antiCheatToken: String, deviceToken: String): Observable<BaseResp<String>>

    /** The signed-in user. */
    fun getUser(antiCheatToken: String, deviceToken: String): Observable<BaseResp<UserResult>>

    /** The signed-in user's accounts. */
    fun getAccounts(antiCheatToken: String, deviceToken: String): Observable<BaseResp<List<AccountResult>>>

    /** Deletes the signed-in user's account. */
    fun logOff(antiCheatToken: String, deviceToken: String): Observable<BaseResp<String>>

    /** Reports an event: params hold "event" and the encrypted "extra". */
    fun reportEvent(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String): Observable<BaseResp<Any>>
}
