/*
 * Reports screenshots by observing the external images table. Each change notification looks up
 * the newest image's path and hands it to the listener when the path contains "screenshot" in any
 * case. Create through newInstance, set a listener, then pair startListening with stopListening;
 * the observer's callbacks run on the main looper.
 */
package screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/** Watches the media store for new screenshots and hands the listener each one's file path. */
class ScreenshotListenManager private constructor(private val context: Context) {
    private var listener: ((String?) -> Unit)? = null

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // An empty table or a failed query ends the notification here.
            val path = latestImagePath() ?: return
            // Nothing remembers earlier paths, so every notification that finds the same newest
            // screenshot reports it again.
            if (path.contains("screenshot", ignoreCase = true)) listener?.invoke(path)
        }
    }

    fun setListener(listener: (String?) -> Unit) {
        this.listener = listener
    }

    fun startListening() {
        // Passing true also delivers changes to descendant URIs such as single image rows.
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopListening() {
        context.contentResolver.unregisterContentObserver(observer)
    }

    @Suppress("DEPRECATION")
    private fun latestImagePath(): String? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { if (it.moveToFirst()) it.getString(0) else null }

    companion object {
        /**
         * Keeping the application context means the manager holds no activity.
         */
        fun newInstance(context: Context) = ScreenshotListenManager(context.applicationContext)
    }
}
