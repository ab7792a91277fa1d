package com.prinolix.heartbeat.res.bean

/**
 * An ad slot as the server hands it out: which slot to load, the display it counts for, and when
 * it was issued (milliseconds), which AesUtil.parseAdResult checks for freshness.
 */
data class AdResult(
    val slot_id: String,
    val display_id: String,
    val timestamp: Long
)
