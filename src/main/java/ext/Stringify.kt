package ext

import com.google.gson.Gson

/** The object as JSON. */
fun Any.stringify(): String = Gson().toJson(this)
