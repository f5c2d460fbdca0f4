/*
 * Maps a rectangle, a packed value, a cursor offset and a text direction to an integer offset.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal interface OffsetCalculator2 {
    fun computeOffset(
        rect: RectF2,
        packedValue: Long,
        cursorOffset: Int,
        textLayoutDirection: LayoutDirection
    ): Int
}
