package config

/** Ad placement settings; no content-page id is configured, so its caller uses its default. */
object AdSettings {
    fun getContentPosId(): String = ""
}
