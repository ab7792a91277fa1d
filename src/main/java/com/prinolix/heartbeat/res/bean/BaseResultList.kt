package com.prinolix.heartbeat.res.bean

/**
 * A page of withdrawal records.
 */
class BaseResultList : PageResult<WithdrawalRecord>()
