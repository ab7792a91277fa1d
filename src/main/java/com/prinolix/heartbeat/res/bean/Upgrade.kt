package com.prinolix.heartbeat.res.bean

/**
 * 更新通知
 */
data class Upgrade(var upgrade: Any?, var title: Explain?, var content: Explain?, var downloadUrl: String?)
