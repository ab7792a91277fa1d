/*
 * One Sku with is_onsale and min_group_price as Ints, a thumbnail URL, its Spec list and id code.
 */
package com.prinolix.heartbeat.res.bean

data class Sku(
    val is_onsale: Int,
    val min_group_price: Int,
    val sku_thumb_url: String,
    val spec_list: List<Spec>,
    val sku_id_code: String
)
