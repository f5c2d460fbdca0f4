/*
 * Converts between global text offsets and offsets local to one paragraph, which spans startIndex
 * to endIndex.
 */
package unnamed

import androidx.compose.ui.text.Paragraph
import kotlin.ranges.coerceIn

internal data class ParagraphInfo(
    val paragraph: Paragraph,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
) {
    /**
     * The range packs its start in the high 32 bits and its end in the low 32, and both are
     * shifted by startIndex. With startIndex 10, a local range 2..5 becomes 12..15. When keepZero
     * is set and the range matches zero, zero is returned unshifted.
     */
    fun convertOffset(keepZero: Boolean, range: Long): Long {
        if (keepZero) {
            val companion = IntervalConstants.Companion
            if (IntervalConstants.isSameRange(range, companion.zero)) {
                return companion.zero
            }
        }
        return RangeUtil.packTextRange(
            (range shr 32).toInt() + this.startIndex,
            (range and 0xFFFFFFFFL).toInt() + this.startIndex
        )
    }

    /**
     * The index is clamped first, so with a span of 10..20 an index of 25 gives 10 and an index of
     * 3 gives 0.
     */
    fun toLocalIndex(index: Int): Int {
        return index.coerceIn(this.startIndex, this.endIndex) - this.startIndex
    }
}
