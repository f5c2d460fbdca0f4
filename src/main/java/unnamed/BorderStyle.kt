package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class BorderStyle(public val strokeWidth: Dp, public val color: Color) {
    /** A border [strokeWidth] dp wide. */
    constructor(strokeWidth: Int, color: Color) : this(strokeWidth.dp, color)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BorderStyle -> false
        strokeWidth != other.strokeWidth -> false
        color != other.color -> false
        else -> true
    }

    /**
     * Combines the same two fields equals compares, so equal borders hash alike.
     */
    override fun hashCode(): Int = 31 * strokeWidth.hashCode() + color.hashCode()

    /**
     * Prints "Border", not the class name.
     */
    override fun toString(): String = "Border(strokeWidth=$strokeWidth, color=$color)"
}

/**
 * A border [strokeWidth] dp wide. A function, not a constructor: a (Float, Color) constructor has the
 * JVM signature of the primary (Dp, Color) one.
 */
fun BorderStyle(strokeWidth: Float, color: Color): BorderStyle = BorderStyle(strokeWidth.dp, color)
