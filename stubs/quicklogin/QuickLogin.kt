/*
 * Stand-in for the carrier one-tap login SDK: the sign-in service is not rebuilt. Only what the app
 * calls: init prepares it; login answers, on the main thread, as for a user who confirmed the SIM's
 * number, with a token that the backend takes for that number ("quick-" and 32 hex digits made from
 * the device's Android id, so the same device is the same number).
 */
package quicklogin

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import device.DeviceIds
import java.util.UUID

object QuickLogin {
    /** The result code of a confirmed login; NOT_READY when init was not called. */
    const val OK = 1000
    const val NOT_READY = 1011

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun login(activity: Activity, callback: (code: Int, token: String) -> Unit) {
        val code = if (context == null) NOT_READY else OK
        val token = if (code == OK) "quick-" + UUID.nameUUIDFromBytes(DeviceIds.getAndroidId(activity).toByteArray()).toString().replace("-", "") else ""
        Handler(Looper.getMainLooper()).post { callback(code, token) }
    }
}
