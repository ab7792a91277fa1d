package com.prinolix.heartbeat.res.bean

/**
 * A goods category: its icon (a drawable id), title and search opt_id.
 */
data class Classify(val icon: Int, val title: String, val optId: Int)
