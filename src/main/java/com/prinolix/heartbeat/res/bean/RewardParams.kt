/*
 * Immutable value with a countdown, a list of network strings and a list of Long adpid values.
 */
package com.prinolix.heartbeat.res.bean

data class RewardParams(
    val countdown: Int,
    val network: List<String>,
    val adpid: List<Long>
)
