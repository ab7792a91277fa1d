/*
 * Groups a server error code and message with reward name, amount and propose; every field is
 * private, so outside code sees them only through toString, equals and copy.
 */
package com.prinolix.heartbeat.res.bean

data class RewardModel(
    private var mServerErrorCode: Int = 0,
    private val mServerErrorMsg: String? = null,
    private val mRewardName: String? = null,
    private val mRewardAmount: Int = 0,
    private val mRewardPropose: Float = 0f
)
