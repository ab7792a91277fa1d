// Stand-in for the conversion-attribution SDK the app starts after privacy consent: an analytics
// service is not rebuilt. It remembers the tracker it is tied to and sends nothing.
package conversion

import android.content.Context
import tracking.AppTracker

/** Ties conversion events to the app's tracker. */
class ConversionTracker private constructor() {
    var tracker: AppTracker? = null
        private set

    fun init(context: Context, tracker: AppTracker) {
        this.tracker = tracker
    }

    companion object {
        private val instance = ConversionTracker()

        fun getInstance() = instance
    }
}
