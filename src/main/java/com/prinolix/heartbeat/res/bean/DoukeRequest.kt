package com.prinolix.heartbeat.res.bean

/**
 * A live-room request: json is the request bean in JSON.
 */
data class DoukeRequest(val json: String)
