/*
 * Carries one app id; as a data class, two instances are equal when their appId strings match.
 */
package com.prinolix.heartbeat.res.bean

data class CustomParameters(val appId: String)
