package com.prinolix.heartbeat.res.bean

/**
 * The page asked for, from 1.
 */
data class Pagination(val page: Int)
