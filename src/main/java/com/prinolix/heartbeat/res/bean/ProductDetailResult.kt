package com.prinolix.heartbeat.res.bean

class ProductDetailResult {
    /**
     * A product with its images, shop and the shop's scores. Prices are in cents.
     */
    class Product(
        val imgs: List<String>? = null,
        val coupon_price: Long = 0,
        val price: Long = 0,
        val title: String = "",
        val sales: Long = 0,
        val logistics_info: String = "",
        val shop_name: String = "",
        val shop_total_score: ShopTotalScore? = null
    )

    class ShopTotalScore(
        val shop_score: Score? = null,
        val product_score: Score? = null,
        val logistics_score: Score? = null,
        val service_score: Score? = null
    )

    class Score(val text: String = "", val score: String = "")
}
