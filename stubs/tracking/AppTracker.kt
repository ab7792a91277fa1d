// Stand-in for the attribution / analytics tracker the app starts after privacy consent: an
// analytics service is not rebuilt. It keeps its settings and sends nothing.
package tracking

import android.content.Context

/** The tracker's settings: keys and switches. */
class TrackerConfig(val appKey: String, val channel: String) {
    val settings = HashMap<String, Any>()

    fun setServerMode(mode: Int) { settings["serverMode"] = mode }
    fun setAutoTrackEnabled(enabled: Boolean) { settings["autoTrack"] = enabled }
    fun setAutoStart(start: Boolean) { settings["autoStart"] = start }
    fun setLogEnabled(enabled: Boolean) { settings["log"] = enabled }
    fun setPlayEnabled(enabled: Boolean) { settings["play"] = enabled }
}

/** The tracker, started once with its settings. */
class AppTracker private constructor() {
    var config: TrackerConfig? = null
        private set

    companion object {
        private val instance = AppTracker()
        private var encrypt = false

        fun setEncryptEnabled(enabled: Boolean) { encrypt = enabled }

        fun getInstance() = instance

        fun init(context: Context, config: TrackerConfig) {
            instance.config = config
        }
    }
}
