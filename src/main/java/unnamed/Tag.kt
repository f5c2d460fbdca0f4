package unnamed

import androidx.compose.ui.graphics.Color

/** A tag with its colour, id, name and description (TagResponse.toTag builds it). */
data class Tag(
    val color: Color,
    val id: String,
    val name: String,
    val description: String,
) {
    /** A tag whose colour is given as a [Color] or as a packed colour value (KW.b's result). */
    constructor(color: Any, id: String, name: String, description: String) :
        this(if (color is Color) color else Color((color as Long).toULong()), id, name, description)
}
