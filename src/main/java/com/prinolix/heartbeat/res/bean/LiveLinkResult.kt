package com.prinolix.heartbeat.res.bean

/**
 * A live room's share password and deep link.
 */
data class LiveLinkResult(val dy_password: String = "", val dy_deeplink: String = "")
