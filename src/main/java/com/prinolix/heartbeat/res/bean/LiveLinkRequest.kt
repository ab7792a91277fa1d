package com.prinolix.heartbeat.res.bean

/**
 * Asks for the links into a live room for the given user.
 */
class LiveLinkRequest(
    val author_openid: String,
    val bot_live_user: String,
    val link_types: Array<Int>,
    val ext: String,
    val userId: String
)
