package repository

import com.prinolix.heartbeat.common.net.BaseResp
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.res.bean.BaseResultList
import com.prinolix.heartbeat.res.bean.CashRecord
import com.prinolix.heartbeat.res.bean.DoukeRequest
import com.prinolix.heartbeat.res.bean.DoukeResponse
import com.prinolix.heartbeat.res.bean.DuoResponse
import com.prinolix.heartbeat.res.bean.InvitedUser
import com.prinolix.heartbeat.res.bean.LiveLinkResult
import com.prinolix.heartbeat.res.bean.LiveResult
import com.prinolix.heartbeat.res.bean.LoginResult
import com.prinolix.heartbeat.res.bean.PageResult
import com.prinolix.heartbeat.res.bean.UpdateRequest
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.res.bean.WithdrawalConfig
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The backend's endpoints. Each takes the anti-cheat token (t) and the device token (d) the view
 * models fetched; the session token is added to every call by ApiClient.
 */
interface ApiService {
    @POST("ad/slot")
    fun adSlot(@Body body: Map<String, String>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<String>>

    @POST("event/report")
    fun report(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("user/login")
    fun login(@Body body: Map<String, String>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<LoginResult>>

    @POST("user/register")
    fun register(@Body body: Map<String, String>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("user/inviter")
    fun bindInviter(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("user/profile")
    fun profile(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<UserResult>>

    @POST("user/accounts")
    fun accounts(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<List<AccountResult>>>

    @POST("user/logoff")
    fun logOff(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<String>>

    @POST("user/password")
    fun password(@Body body: UpdateRequest): Observable<BaseResp<String>>

    @POST("user/invited")
    fun invited(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<PageResult<InvitedUser>>>

    @POST("account/records")
    fun records(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<PageResult<CashRecord>>>

    @POST("withdrawal/records")
    fun withdrawals(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<BaseResultList>>

    @POST("withdrawal/payee")
    fun payee(@Body body: Map<String?, String?>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("withdrawal/config")
    fun withdrawalConfig(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<WithdrawalConfig>>

    @POST("user/poster")
    fun poster(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<String>>

    @POST("withdrawal/apply")
    fun withdraw(@Body body: Map<String?, String?>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("reward/grant")
    fun grant(@Body body: Map<String, @JvmSuppressWildcards Any>, @Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<Any>>

    @POST("welfare/tasks")
    fun welfare(@Header(ANTI_CHEAT) t: String, @Header(DEVICE) d: String): Observable<BaseResp<List<WelfareConfig>>>

    @POST("goods")
    fun goods(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<DuoResponse>

    @POST("live/list")
    fun lives(@Body body: DoukeRequest): Observable<DoukeResponse<LiveResult>>

    @POST("live/link")
    fun liveLink(@Body body: DoukeRequest): Observable<DoukeResponse<LiveLinkResult>>

    companion object {
        const val ANTI_CHEAT = "anti-cheat-token"
        const val DEVICE = "device-token"
        const val SESSION = "token"
    }
}
