/*
 * A page number and a page size, both required because neither has a default.
 */
package com.prinolix.heartbeat.res.bean

data class LiveRequest(val page: Int, val size: Int)
