package com.prinolix.heartbeat.res.bean

import com.prinolix.heartbeat.res.bean.WithdrawalConfig.Explain

/**
 * 更新通知
 */
data class Upgrade(var upgrade: Any?, var title: Explain?, var content: Explain?, var downloadUrl: String?)
