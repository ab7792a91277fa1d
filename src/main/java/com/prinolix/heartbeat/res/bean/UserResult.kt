package com.prinolix.heartbeat.res.bean

/**
 * The signed-in user; invitedNo is the user's own invite code.
 */
data class UserResult(val avatar: String = "", val nickName: String = "", val invitedNo: String = "")
