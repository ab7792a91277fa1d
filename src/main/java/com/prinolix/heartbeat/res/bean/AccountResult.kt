package com.prinolix.heartbeat.res.bean

/**
 * One of the user's accounts (gold, cash...): amount is the balance as shown.
 */
data class AccountResult(
    val type: String = "",
    val name: String = "",
    val amount: String = "",
    val prompt: String = ""
)
