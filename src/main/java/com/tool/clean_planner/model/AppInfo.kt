/*
 * Pairs an app's display name and icon with its package name.
 */
package com.tool.clean_planner.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val appName: String,
    val icon: Drawable,
    val packageName: String,
)
