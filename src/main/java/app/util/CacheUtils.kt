package app.util

import android.content.Context
import android.text.format.Formatter
import java.io.File

/** The app's cache folders: their size for display, and clearing them. */
object CacheUtils {
    fun getCacheSize(dir: File): String = Formatter.formatFileSize(null, sizeOf(dir))

    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
