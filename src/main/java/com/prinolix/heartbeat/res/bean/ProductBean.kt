package com.prinolix.heartbeat.res.bean

/**
 * A product of a live room. Prices and fees are in cents, cos_ratio in hundredths of a percent.
 */
data class ProductBean(
    val cover: String = "",
    val title: String = "",
    val sales: Long = 0,
    val cos_fee: Long = 0,
    val cos_ratio: Long = 0,
    val coupon_price: Long = 0,
    val price: Long = 0
)
