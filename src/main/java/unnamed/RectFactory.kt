@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Factory responsible for creating [Rect2] instances from packed offset and size values.
 *
 * This factory builds a [Rect2] from two packed values: `xy` containing the top-left coordinates X and Y,
 * and `wh` containing the width and height.
 *
 * @see Rect2
 */
object RectFactory {
    /**
     * Converts packed X, Y, width, and height values into a [Rect2] instance.
     *
     * @param xy The packed [Offset] of the top-left corner of the rectangle.
     * @param wh The packed [Size] of the rectangle.
     * @return A [Rect2] instance constructed using the top-left and bottom-right corner coordinates.
     */
    @JvmStatic
    fun toRect(xy: Long, wh: Long): Rect2 {
        // The Offset and Size wrappers unpack the two Float halves of each packed Long.
        val l1 = Offset(xy).x
        val l2 = Offset(xy).y
        // Right and bottom are the origin plus the size. For example, xy (10, 20) with wh (30, 40)
        // gives right 40 and bottom 60.
        val r = l1 + Size(wh).width
        val b = l2 + Size(wh).height
        return Rect2(
            left = l1,
            top = l2,
            right = r,
            bottom = b
        )
    }
}
