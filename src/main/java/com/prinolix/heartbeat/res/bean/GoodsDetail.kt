package com.prinolix.heartbeat.res.bean

/**
 * A product with its image gallery.
 */
class GoodsDetail(val goods_gallery_urls: List<String> = emptyList()) : Goods()
