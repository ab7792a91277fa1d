package com.prinolix.heartbeat.res.bean

/**
 * The goods call's answer: the member named after the request type is the one set.
 */
class DuoResponse(
    val goods_basic_detail_response: GoodsList,
    val goods_search_response: GoodsSearch,
    val goods_detail_response: GoodsDetails,
    val goods_promotion_url_generate_response: GoodsPromotionUrlGenerateResponse
) {
    class GoodsList(val total: Int = 0, val list_id: String = "", val list: List<Goods> = emptyList())
    class GoodsSearch(val total_count: Int = 0, val list_id: String = "", val goods_list: List<Goods> = emptyList())
    class GoodsDetails(val goods_details: List<GoodsDetail> = emptyList())
}
