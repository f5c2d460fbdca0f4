package unnamed

internal class FrameTimeOffset(
    private val alignment: Alignment,
    private val timeSource: TimestampProvider
) : OffsetCalculator {
    private var lastValue: Long = 0
    override fun computeOffset(p1: RectF2, p2: Long, p3: LayoutDirection, p4: Long): Long {
        val appearStartTimestamp = timeSource.getTimestamp()
        // An unspecified timestamp reuses the last specified one, which starts at 0.
        val localAppearTimestamp = if (!FloatPairBits.isSpecified(appearStartTimestamp)) {
            lastValue
        } else {
            appearStartTimestamp
        }
        lastValue = localAppearTimestamp
        val alignmentOffset = alignment.calculateOffset(p4, 0, p3)
        // The sum of the rect offset, the rounded timestamp and the alignment offset.
        return PackedIntOffset.add(
            PackedIntOffset.add(
                p1.offset(),
                IntPairUtils.roundSize(localAppearTimestamp)
            ), alignmentOffset
        )
    }
}

/** The rect's top-left corner, packed as [packIntPair] packs it (the popup's anchor position). */
fun RectF2.offset(): Long = packIntPair(left, top)

/** IntOffset's plus over packed values: x and y halves are added separately. */
private fun androidx.compose.ui.unit.IntOffset.Companion.add(a: Long, b: Long): Long =
    packIntPair((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
