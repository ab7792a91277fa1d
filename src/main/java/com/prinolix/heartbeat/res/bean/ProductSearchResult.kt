package com.prinolix.heartbeat.res.bean

class ProductSearchResult {
    /**
     * A found product. Prices and fees are in cents, cos_ratio in hundredths of a percent.
     */
    class Product(
        val cover: String = "",
        val title: String = "",
        val coupon_price: Long = 0,
        val price: Long = 0,
        val cos_fee: Long = 0,
        val cos_ratio: Long = 0
    )
}
