package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, one SharedPreferences file: privacy consent (`privacy_agree`), the
 * session token (`token`), the user id (`userId`) and the welfare tasks' click flags.
 */
class KeyValueStore private constructor() {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
    }

    fun getStore(): SharedPreferences = prefs

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
        editor.apply()
    }

    companion object {
        private val instance = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = instance
    }
}

/** Reads a Double that [KeyValueStore.put] stored (as its raw bits). */
fun SharedPreferences.getDouble(key: String, defValue: Double): Double =
    if (contains(key)) Double.fromBits(getLong(key, 0L)) else defValue
