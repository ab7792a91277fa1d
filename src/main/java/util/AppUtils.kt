package util

import android.content.Context

/** The installed app's own package facts. */
object AppUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
