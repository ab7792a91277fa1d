package com.prinolix.heartbeat.res.bean

/**
 * A friend who gave the user's invite code: when (date) and what they earned (total).
 */
data class InvitedUser(
    val avatar: String = "",
    val nickname: String = "",
    val date: String = "",
    val total: String = ""
)
