// Stand-in for the device / installed-apps reporting SDK the app starts after privacy consent: a
// reporting service is not rebuilt. It gathers what the app hands it and sends nothing.
package report

import android.content.Context

/** What the app tells the reporter about the device. */
interface DeviceIdProvider {
    fun getSubscriberId(): String
    fun getDeviceId(): String
    fun getAndroidId(): String
}

/** A report of the device's ids and installed packages, built and started once. */
class DeviceReporter private constructor(private val context: Context, private val enabled: () -> Boolean) {
    private var appId = 0
    private var idProvider: DeviceIdProvider? = null
    private var packageListProvider: (() -> List<String>)? = null

    /** The last report started: app id, the ids it could read and package names (kept in memory only). */
    var lastReport: Map<String, Any?>? = null
        private set

    fun setAppId(appId: Int) = apply { this.appId = appId }

    fun setIdProvider(provider: DeviceIdProvider) = apply { idProvider = provider }

    fun setPackageListProvider(provider: () -> List<String>) = apply { packageListProvider = provider }

    fun build() = this

    fun start() {
        if (!enabled()) return
        lastReport = mapOf(
            "appId" to appId,
            "subscriberId" to runCatching { idProvider?.getSubscriberId() }.getOrNull(),
            "deviceId" to runCatching { idProvider?.getDeviceId() }.getOrNull(),
            "androidId" to runCatching { idProvider?.getAndroidId() }.getOrNull(),
            "packages" to packageListProvider?.invoke()
        )
    }

    companion object {
        fun create(context: Context, enabled: () -> Boolean) = DeviceReporter(context, enabled)
    }
}
