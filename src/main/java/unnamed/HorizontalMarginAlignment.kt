/*
 * Takes the width from the high half of the packed space. It then either centres content that does
 * not fit or clamps the biased offset.
 */
package unnamed

import kotlin.ranges.coerceIn

/** Horizontal alignment that keeps the content inside the available space. */
class HorizontalMarginAlignment(
    private val alignment: AbsoluteBiasAlignment.Horizontal
) : ComposableCalculator {

    override fun position(
        ba: RectF2,
        space: Long,
        size: Int,
        layoutDirection: DirectionMode
    ): Int {
        val i: Int = (space shr 32).toInt()

        // Both directions yield 0, so the factor below is 1 and oversized content is centred.
        val margin = if (layoutDirection != DirectionMode.Ltr) 0.0f * -1 else 0.0f
        if (size >= i) {
            return Math.round((1 + margin) * ((i - size) / 2.0f))
        }
        // Clamping to 0..width-size matters for biases beyond ±1: bias 2, size 20 and width 100
        // give 120, which is clamped to 80.
        return this.alignment.align(size, i, layoutDirection).coerceIn(0, i - size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is HorizontalMarginAlignment) {
            false
        } else this.alignment == other.alignment
    }

    override fun hashCode(): Int {
        return java.lang.Float.floatToIntBits(this.alignment.bias) * 31
    }

    override fun toString(): String {
        return "Horizontal(alignment=${this.alignment}, margin=0)"
    }
}
