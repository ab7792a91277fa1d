package com.prinolix.heartbeat.res.bean

/**
 * A withdrawal asked for, with its status.
 */
data class WithdrawalRecord(
    val remark: String = "",
    val created_at: String = "",
    val amount: String = "",
    val status: Status? = null
)
