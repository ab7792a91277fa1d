package repository

import android.app.Application
import java.util.TreeMap

/**
 * Sign-in: login by password or by a WeChat / Alipay code, and registration.
 */
class LoginModel(application: Application) : AdRepository(application) {
    fun loginByCode(params: TreeMap<String, String>, antiCheatToken: String, deviceToken: String) =
        api.login(params, antiCheatToken, deviceToken).onMain()

    /** Registers the account and password in params. */
    fun register(params: TreeMap<String, String>, antiCheatToken: String, deviceToken: String) =
        api.register(params, antiCheatToken, deviceToken).onMain()
}
