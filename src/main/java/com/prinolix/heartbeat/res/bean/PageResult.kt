package com.prinolix.heartbeat.res.bean

/**
 * One page of a paged list: total items, the page's items and the number of pages.
 */
open class PageResult<T>(
    val total: Int = 0,
    val list: List<T> = emptyList(),
    val pageCount: Int = 0
)
