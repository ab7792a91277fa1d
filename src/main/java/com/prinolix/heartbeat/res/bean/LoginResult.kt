package com.prinolix.heartbeat.res.bean

/**
 * token is the session the client sends with each later call.
 */
data class LoginResult(val token: String = "")
