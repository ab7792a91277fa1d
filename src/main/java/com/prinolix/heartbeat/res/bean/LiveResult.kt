/*
 * One page of LiveBean entries with a total; they default to an empty list and zero.
 */
package com.prinolix.heartbeat.res.bean

data class LiveResult(val live_infos: List<LiveBean> = emptyList(), val total: Int = 0)
