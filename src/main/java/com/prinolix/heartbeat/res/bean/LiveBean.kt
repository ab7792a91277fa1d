package com.prinolix.heartbeat.res.bean

/**
 * A live room: its streamer, figures and products.
 */
data class LiveBean(
    val author_name: String = "",
    val author_pic: String = "",
    val fans_num: Long = 0,
    val author_level: Int = 0,
    val product_category: List<String> = emptyList(),
    val average_commission_rate: String = "",
    val average_gmv: String = "",
    val online_num: Long = 0,
    val products: List<ProductBean> = emptyList(),
    val author_openid: String = "",
    val author_buyin_id: String = "",
    val ext: String = ""
)
