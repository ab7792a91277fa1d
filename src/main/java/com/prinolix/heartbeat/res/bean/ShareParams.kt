/*
 * Immutable share settings: provider, scene, an Int type, href, title, summary and image URL.
 */
package com.prinolix.heartbeat.res.bean

data class ShareParams(
    val provider: String,
    val scene: String,
    val type: Int,
    val href: String,
    val title: String,
    val summary: String,
    val imageUrl: String
)
