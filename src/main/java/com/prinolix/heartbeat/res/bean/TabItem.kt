/*
 * Pairs a tab's display title with its Long category id.
 */
package com.prinolix.heartbeat.res.bean

data class TabItem(var title: String, var catId : Long)
