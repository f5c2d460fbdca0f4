package unnamed

/**
 * Defines a rounded rectangle, with a separate radius value for each corner.
 *
 * @param left the [left] edge coordinate value of the rectangle's bounds
 * @param top the [top] edge coordinate value of the rectangle's bounds
 * @param right the [right] edge coordinate value of the rectangle's bounds
 * @param bottom the [bottom] edge coordinate value of the rectangle's bounds
 * @param topLeftRadius the packed radius of the top-left corner
 * @param topRightRadius the packed radius of the top-right corner
 * @param bottomRightRadius the packed radius of the bottom-right corner
 * @param bottomLeftRadius the packed radius of the bottom-left corner
 */
class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: Long,
    val topRightRadius: Long,
    val bottomRightRadius: Long,
    val bottomLeftRadius: Long
) {
    /**
     * The height of this rect
     */
    val height: Float
        get() = bottom - top

    /**
     * The width of this rect
     */
    val width: Float
        get() = right - left

    /**
     * Floats are compared with compareTo, so NaN equals NaN and 0f differs from -0f.
     * Float.hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        // Corner radii are packed Long values and are compared through CornerRadius.isEqual.
        if (!CornerRadius.isEqual(topLeftRadius, other.topLeftRadius)) return false
        if (!CornerRadius.isEqual(topRightRadius, other.topRightRadius)) return false
        if (!CornerRadius.isEqual(bottomRightRadius, other.bottomRightRadius)) return false
        return (CornerRadius.isEqual(bottomLeftRadius, other.bottomLeftRadius))
    }

    /**
     * Fields are combined with factor 31 in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        return result
    }

    /**
     * Produces one of three formats. If all four corners are equal and x equals y, a single radius
     * is printed. If all four are equal but x differs from y, x and y are printed. Otherwise each
     * corner is printed on its own.
     */
    override fun toString(): String {
        val rect =
            "${formatFloat(left)}, " +
                "${formatFloat(top)}, " +
                "${formatFloat(right)}, " +
                formatFloat(bottom)
        // Uniformity is checked by chaining three pairwise comparisons around the corners.
        return if (
            CornerRadius.isEqual(topLeftRadius, topRightRadius) &&
            CornerRadius.isEqual(topRightRadius, bottomRightRadius) &&
            CornerRadius.isEqual(bottomRightRadius, bottomLeftRadius)
        ) {
            // With equal corners, checking the top-left corner alone is enough.
            if (CornerRadius.getX(topLeftRadius) == CornerRadius.getY(topLeftRadius)) {
                "RoundRect(rect=$rect, radius=${
                formatFloat(
                    CornerRadius.getX(
                        topLeftRadius
                    )
                )
                })"
            } else {
                "RoundRect(rect=$rect, x=${formatFloat(CornerRadius.getX(topLeftRadius))}," +
                    " y=${formatFloat(CornerRadius.getY(topLeftRadius))})"
            }
        } else {
            "RoundRect(rect=$rect, topLeft=${CornerRadius.toText(topLeftRadius)}," +
                " topRight=${CornerRadius.toText(topRightRadius)}," +
                " bottomRight=${CornerRadius.toText(bottomRightRadius)}," +
                " bottomLeft=${CornerRadius.toText(bottomLeftRadius)})"
        }
    }
}

/** The x radius of a packed corner radius (members of CornerRadius's companion, once written, win). */
private fun CornerRadius.Defaults.getX(packed: Long): Float = CornerRadius(packed).x

/** The y radius of a packed corner radius. */
private fun CornerRadius.Defaults.getY(packed: Long): Float = CornerRadius(packed).y

/** A packed corner radius as CornerRadius prints it. */
private fun CornerRadius.Defaults.toText(packed: Long): String = CornerRadius(packed).toText()
