package com.prinolix.heartbeat.common.net

/**
 * The backend's answer: detail is the result, message the text to show. A refused call never
 * arrives as a BaseResp; it fails with the server's message instead.
 */
class BaseResp<T>(val detail: T, val message: String = "")
