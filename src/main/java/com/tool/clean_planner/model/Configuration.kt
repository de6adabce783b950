/*
 * Groups one fixed action interval with mutable count-and-interval pairs for unlock, battery and
 * app.
 */
package com.tool.clean_planner.model

data class Configuration(
    val actionIntervalTime: Int,
    var unlockTimes: Int,
    var unlockIntervalTime: Int,
    var batteryTimes: Int,
    var batteryIntervalTime: Int,
    var appTimes: Int,
    var appIntervalTime: Int
)
