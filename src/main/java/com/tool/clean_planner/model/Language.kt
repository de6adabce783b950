/*
 * Holds a language's name, lang and country strings plus a mutable selection flag.
 */
package com.tool.clean_planner.model

data class Language(
    val name: String,
    var lang: String,
    var country: String,
    var isSelected: Boolean = false
) {
    /**
     * Empty strings, unselected.
     */
    constructor() : this("", "", "")

    /**
     * Name and selection only; lang and country stay empty.
     */
    constructor(name: String, isSelected: Boolean) : this(name, "", "", isSelected)
}
