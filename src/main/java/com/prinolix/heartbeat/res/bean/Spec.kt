/*
 * One Spec with its note, its own id and value, and its parent's id and value.
 */
package com.prinolix.heartbeat.res.bean

data class Spec(
    val note: String,
    val parent_spec_id: Int,
    val parent_spec_value: String,
    val spec_id: Int,
    val spec_value: String
)
