package app.util

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders: their size for display, and clearing them. */
object CacheUtils {
    /** In kilobytes with one decimal, as Settings writes "0.0Kb" after clearing. */
    fun getCacheSize(dir: File): String = String.format(Locale.US, "%.1fKb", sizeOf(dir) / 1024.0)

    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
