package com.prinolix.heartbeat.res.bean

/**
 * A live-room answer: the result is in data.
 */
class DoukeResponse<T>(val data: T)
