package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Alignment as EdgeBias

/** The alignment's bias (-1 top, 0 centre, 1 bottom) for the hash; Compose's own alignments are BiasAlignment.Vertical. */
private val EdgeBias.Vertical.bias: Float
    get() = (this as? BiasAlignment.Vertical)?.bias ?: 0f

/**
 * Keeps the menu [margin] px clear of the window's top and bottom (material3's
 * WindowAlignmentMarginPosition.Vertical): DropdownMenuPositionProvider's last vertical fallback.
 */
data class VerticalAlignmentMargin(
    val alignment: EdgeBias.Vertical,
    val margin: Int
) : TextLineMeasurer {
    override fun measure(ba: RectF2, l: Long, i: Int): Int {
        // The low 32 bits of l hold the available extent i1.
        val i1 = (l and 0xffffffffL).toInt()
        val b1 = margin
        // Not enough room for both margins: centre the element instead
        if (i >= i1 - b1 * 2) {
            return Math.round((1 + 0f) * ((i1 - i) / 2f))
        }
        val b = alignment.align(i, i1)
        // Keeps margin clear on both sides, e.g. i1=100, margin=10, i=30 clamps to 10..60.
        return b.coerceIn(b1, i1 - b1 - i)
    }

    override fun hashCode(): Int = java.lang.Float.floatToIntBits(alignment.bias) * 31 + margin

    override fun toString(): String = "Vertical(alignment=$alignment, margin=$margin)"
}
