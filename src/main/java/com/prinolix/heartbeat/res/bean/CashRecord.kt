package com.prinolix.heartbeat.res.bean

/**
 * A movement on one account; type is "income" or "expense".
 */
data class CashRecord(
    val remark: String = "",
    val created_at: String = "",
    val type: String = "",
    val amount: String = ""
)
