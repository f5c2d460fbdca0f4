/*
 * Holds the four colors of a component's color set (background, content, border and disabled),
 * with a copy that keeps this set's color for any unspecified argument and equality and hashing
 * that compare all four colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

class ColorSet2(
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val disabledColor: Color
) {
    /**
     * takeOrElse keeps an argument only when it is a specified color, so passing Color.Unspecified
     * keeps this set's color; for example, copy(borderColor = Color.Unspecified) returns a set
     * with the same four colors.
     */
    fun copy(
        backgroundColor: Color = this.backgroundColor,
        contentColor: Color = this.contentColor,
        borderColor: Color = this.borderColor,
        disabledColor: Color = this.disabledColor
    ): ColorSet2 = ColorSet2(
        backgroundColor = backgroundColor.takeOrElse { this.backgroundColor },
        contentColor = contentColor.takeOrElse { this.contentColor },
        borderColor = borderColor.takeOrElse { this.borderColor },
        disabledColor = disabledColor.takeOrElse { this.disabledColor }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorSet2) return false

        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        if (borderColor != other.borderColor) return false
        if (disabledColor != other.disabledColor) return false

        return true
    }

    /**
     * Combines the colors in the same order equals compares them, so two sets that are equal
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        return result
    }
}
