/*
 * Mutable value pairing a color string with a text string; equality compares both.
 */
package com.prinolix.heartbeat.res.bean

data class Status(var color: String, var text: String)
