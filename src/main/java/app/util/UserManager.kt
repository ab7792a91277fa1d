package app.util

/** The signed-in user: logged in means that login stored a session token; logout removes it. */
object UserManager {
    private fun store() = KeyValueStore.getInstance().getStore()

    fun isLoggedIn(): Boolean = getSessionId().isNotEmpty()

    fun getSessionId(): String = store().getString("token", "") ?: ""

    fun getUserId(): String = store().getString("userId", "") ?: ""

    fun getChannelId(): String = store().getString("channelId", "") ?: ""

    fun logout() {
        store().edit().remove("token").remove("userId").apply()
    }
}
