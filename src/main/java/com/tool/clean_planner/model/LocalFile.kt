/*
 * Describes a file entry by name, path, icon, length and last-modified time, with mutable
 * selection, scanning and state values.
 */
package com.tool.clean_planner.model

data class LocalFile(
    val name: String,
    val path: String,
    var icon: Int,
    var length: Long,
    var lastModified: Long,
    var isSelected: Boolean = true,
    var isScanning: Boolean = true,
    var state: Int = 0
) {
    /**
     * Unlike the other constructors, starts unselected and not scanning.
     */
    constructor(name: String) : this(name, "", 0, 0L, 0L, false, false)

    /**
     * Selected and scanning by default, with empty path.
     */
    constructor(name: String, icon: Int) : this(name, "", icon, 0L, 0L)

    /**
     * Icon and time stay zero.
     */
    constructor(name: String, path: String, length: Long) : this(name, path, 0, length, 0L)
}
