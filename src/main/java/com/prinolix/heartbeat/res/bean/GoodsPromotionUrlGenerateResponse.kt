package com.prinolix.heartbeat.res.bean

data class GoodsPromotionUrlGenerateResponse(
    val goods_promotion_url_list: List<GoodsPromotionUrl> = emptyList()
) {
    /**
     * The links that promote one product; weixin_code is the address of its QR image.
     */
    data class GoodsPromotionUrl(
        val short_url: String = "",
        val weixin_short_link: String = "",
        val mobile_url: String = "",
        val weixin_code: String = ""
    )
}
