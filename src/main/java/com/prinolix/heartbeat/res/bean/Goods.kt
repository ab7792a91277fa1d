package com.prinolix.heartbeat.res.bean

/**
 * A product of the goods lists. Prices are in cents, promotion_rate in per mille.
 */
open class Goods(
    val goods_sign: String = "",
    val goods_name: String = "",
    val goods_image_url: String = "",
    val goods_thumbnail_url: String = "",
    val goods_desc: String = "",
    val mall_name: String = "",
    val min_group_price: Long = 0,
    val min_normal_price: Long = 0,
    val coupon_discount: Long = 0,
    val has_coupon: Boolean = false,
    val promotion_rate: Long = 0,
    val sales_tip: String = "",
    val unified_tags: List<String?> = emptyList(),
    val desc_txt: String = "",
    val lgst_txt: String = "",
    val serv_txt: String = ""
)
