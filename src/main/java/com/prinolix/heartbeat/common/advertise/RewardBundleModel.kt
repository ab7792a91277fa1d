package com.prinolix.heartbeat.common.advertise

import android.os.Bundle

/** The reward an ad network reports in onRewardArrived's extra bundle; absent keys read as 0 or null. */
class RewardBundleModel(extra: Bundle?) {
    val errorCode: Int = extra?.getInt("errorCode") ?: 0
    val errorMsg: String? = extra?.getString("errorMsg")
    val rewardName: String? = extra?.getString("rewardName")
    val rewardAmount: Int = extra?.getInt("rewardAmount") ?: 0
    val rewardPropose: Float = extra?.getFloat("rewardPropose") ?: 0f
}
