/*
 * Immutable pair of a type string and a url string, compared by value.
 */
package com.prinolix.heartbeat.res.bean

data class RouterParams(
    val type: String,
    val url: String
)
