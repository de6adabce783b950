package com.tool.clean_planner.utils

/**
 * The ad limits AdManager checks before each show or load, stored as Gson JSON under
 * key_admob_configuration. blacklist 0 means the user is blacklisted; intervalTime is in ms.
 */
data class GoogleAdMobConfig(
    val blacklist: Int,
    val maxDisplays: Int,
    val maxRequests: Int,
    val maxClicks: Int,
    val intervalTime: Long,
)
