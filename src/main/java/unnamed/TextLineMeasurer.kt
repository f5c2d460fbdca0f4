/*
 * Declares one measure operation mapping a rectangle, a long and an offset to an integer.
 */
package unnamed

import androidx.compose.ui.unit.IntRect

interface TextLineMeasurer {
    fun measure(
        layoutConfig: IntRect,
        constraints: Long,
        offset: Int,
    ): Int
}
