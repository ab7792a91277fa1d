package event

/** The app's one event on the bus: a code (1000 login, 1001 logout, 4002 fatal message, ...) and its data. */
data class AppEvent(val code: Int, val data: Any? = null)
