/*
 * Carries the old and new passwords for a password change.
 */
package com.prinolix.heartbeat.res.bean

class UpdateRequest(val oldPassword: String, val password: String)
