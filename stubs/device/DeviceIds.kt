// Stand-in for the device-identifier library the app starts after privacy consent: it is outside
// code that can't be had. Ids come from the Android API only.
package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Device identifiers: the Android id; no other id service is reached. */
object DeviceIds {
    private var started = false

    fun init(context: Context) {
        started = true
    }

    fun getDeviceId(context: Context): String = if (started) getAndroidId(context) else ""

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
