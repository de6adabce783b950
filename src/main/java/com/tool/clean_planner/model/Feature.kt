package com.tool.clean_planner.model

data class Feature(
    val icon: Int,
    val name: Int,
    val content: Int,
    val text: Int,
    val backgroundId: Int
) {
    /**
     * Icon-and-name form: content, text and backgroundId all become 0.
     */
    constructor(icon: Int, name: Int) : this(icon, name, 0, 0, 0)

    // Only the background is given; content and text stay empty
    constructor(icon: Int, name: Int, backgroundId: Int) : this(icon, name, 0, 0, backgroundId)
}
