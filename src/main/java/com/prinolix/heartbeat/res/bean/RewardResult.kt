package com.prinolix.heartbeat.res.bean

/**
 * A reward to show in a reward or receive dialog: its title (the amount) and its content.
 */
data class RewardResult(val title: String = "", val content: String = "")
