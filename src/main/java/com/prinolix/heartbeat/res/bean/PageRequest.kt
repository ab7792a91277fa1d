/*
 * Carries an id with a page number and page size for one paged request.
 */
package com.prinolix.heartbeat.res.bean

data class PageRequest(
    var id:String,
    var current:Int, /** 页码 */
    var size:Int    /** 分页大小 */
)
