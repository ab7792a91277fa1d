package repository

import android.app.Application
import com.prinolix.heartbeat.res.bean.UpdateRequest
import java.util.TreeMap

/**
 * The wallet: password, payee accounts, withdrawals, account records and invited friends.
 * Lists take {"pagination": Pagination}.
 */
class WithdrawalApi(application: Application) : AdRepository(application) {
    fun updateInfo(request: UpdateRequest) = api.password(request).onMain()

    val accounts get() = api.accounts("", "").onMain()

    fun postPayee(params: TreeMap<String?, String?>, antiCheatToken: String, deviceToken: String) =
        api.payee(params, antiCheatToken, deviceToken).onMain()

    fun postWithdraw(params: TreeMap<String?, String?>, antiCheatToken: String, deviceToken: String) =
        api.withdraw(params, antiCheatToken, deviceToken).onMain()

    fun getWithdrawalRecords(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.withdrawals(params, antiCheatToken, deviceToken).onMain()

    /** Records of one account: params hold the pagination and the account "type". */
    fun fetchRecords(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.records(params, antiCheatToken, deviceToken).onMain()

    fun getInvitedUsers(params: TreeMap<String, Any>, antiCheatToken: String, deviceToken: String) =
        api.invited(params, antiCheatToken, deviceToken).onMain()

    /** The withdrawal options, each provider marked bound or not for this user. */
    fun withdrawalConfig(antiCheatToken: String, deviceToken: String) = api.withdrawalConfig(antiCheatToken, deviceToken).onMain()

    /** The code the matchmaker's poster carries: this user's invite link. */
    fun posterCode(antiCheatToken: String, deviceToken: String) = api.poster(antiCheatToken, deviceToken).onMain()
}
