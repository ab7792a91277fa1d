package repository

import android.app.Application
import java.util.TreeMap

/**
 * The backend client behind every model.
 */
open class AdRepository(@Transient private val application: Application) : AdModel {
    // Transient: a model's JSON (the Alipay auth state) leaves out its client.
    @delegate:Transient
    protected val api: ApiService by lazy { ApiClient.service(application) }

    override fun requestAdByStyle(style: String, antiCheatToken: String, deviceToken: String) =
        api.adSlot(mapOf("style" to style), antiCheatToken, deviceToken).onMain()

    override fun getUser(antiCheatToken: String, deviceToken: String) =
        api.profile(antiCheatToken, deviceToken).onMain()

    override fun getAccounts(antiCheatToken: String, deviceToken: String) =
        api.accounts(antiCheatToken, deviceToken).onMain()

    override fun logOff(antiCheatToken: String, deviceToken: String) =
        api.logOff(antiCheatToken, deviceToken).onMain()

    override fun reportEvent(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.report(params, antiCheatToken, deviceToken).onMain()

    /** Binds the user who gave the invite code in params["inviter"]. */
    fun bindInviter(params: Map<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.bindInviter(params, antiCheatToken, deviceToken).onMain()
}
