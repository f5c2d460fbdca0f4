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
