/*
 * Wraps a MeasureResult and passes size, alignment lines, placement and rulers to the delegate,
 * while exposing the constructor's layout values through the DashboardSummary properties.
 * shiftLine moves every non-collapsed segment by delta, but only when the anchor, the cursor and
 * the end segments allow it. A successful shift moves each segment's start, its offsets on its own
 * axis and, if asked, its animation targets, then records delta and may set wrapped.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult

class LineLayoutWrapper(
    val anchor: TextLine?,
    var cursorIndex: Int,
    var wrapped: Boolean,
    var lineOffset: Float,
    val delegate: MeasureResult,
    val lineSpacing: Float,
    val reversed: Boolean,
    val textStyle: CoroutineScope2,
    val spanMap: Density,
    val spanTotal: Long,
    val segments: List<TextLine>,
    val lineWidth: Int,
    val lineHeight: Int,
    val baseline: Int,
    val style: Orientation,
    val gravity: Int,
    val lineStart: Int,
) : MeasureResult by delegate, DashboardSummary {

    fun shiftLine(
        delta: Int,
        updateTargets: Boolean,
    ): Boolean {
        // Every rejection returns false before anything is changed.
        if (reversed || segments.isEmpty()) return false
        val current = anchor ?: return false
        // The moved cursor must stay in [0, anchor width). For example, cursorIndex 5 with delta 2
        // gives 3, which needs a width above 3.
        val cursor = cursorIndex - delta
        if (cursor !in 0..<current.width) return false

        val first = segments.first()
        val last = segments.last()
        if (first.isCollapsed || last.isCollapsed) return false

        val lineWidth = lineWidth
        // Both end segments need strictly more room than the shift. For example, first start 0,
        // width 100, lineWidth 80 gives 20, and last start 50, width 60, lineHeight 100 gives 10,
        // so the minimum is 10: delta -5 passes and delta -10 fails.
        val canShift = if (delta < 0) {
            val wrappedRemaining = first.start + first.width - lineWidth
            val unwrappedRemaining = last.start + last.width - lineHeight
            minOf(wrappedRemaining, unwrappedRemaining) > -delta
        } else {
            // For example, lineWidth 80 with first.start 70 leaves 10, so delta 10 fails and delta
            // 9 passes, provided the last segment has room too.
            val wrappedRemaining = lineWidth - first.start
            val unwrappedRemaining = lineHeight - last.start
            minOf(wrappedRemaining, unwrappedRemaining) > delta
        }
        if (!canShift) return false

        // The cursor moves opposite to the segment starts, which grow by delta.
        cursorIndex -= delta
        for (i in segments.indices) {
            val line = segments[i]
            // Collapsed segments are left untouched, and collapsed end segments were already
            // rejected above.
            if (line.isCollapsed) continue

            line.start = line.start + delta
            for (j in line.offsets.indices) {
                // Offsets are stored as pairs; only the coordinate on the line's own axis moves
                val shouldUpdate =
                    (line.reversed && j % 2 == 1) ||
                            (!line.reversed && j % 2 == 0)
                // Non-reversed segments update even indices and reversed segments update odd
                // indices.
                if (shouldUpdate) {
                    val offset = line.offsets[j]
                    line.offsets[j] = offset + delta
                }
            }

            // Each target packs two ints, high and low 32 bits. Non-reversed segments shift the
            // high value and reversed segments shift the low value. For example, (10, 20) with
            // delta 3 becomes (13, 20).
            if (updateTargets) {
                for (k in line.entries.indices) {
                    line.animator.get(k, line.key)?.let { animated ->
                        val packedRange = animated.targetOffset
                        val startValue = (packedRange shr 32).toInt()
                        val endValue = (packedRange and 0xffffffffL).toInt()
                        animated.targetOffset = IntPairUtils.packIntPair(
                            if (line.reversed) startValue else startValue + delta,
                            if (line.reversed) endValue + delta else endValue
                        )
                    }
                }
            }
        }

        // This stores only the latest delta, not a running total.
        lineOffset = delta.toFloat()
        // wrapped is only ever set to true, by a positive shift, and is never cleared here.
        if (!wrapped && delta > 0) {
            wrapped = true
        }

        return true
    }

    override fun getHeight(): Int = delegate.height

    override fun getWidth(): Int = delegate.width

    override val durationMillis: Long
        get() = DurationKt.packSize(delegate.width, delegate.height)

    /**
     * These properties return constructor values directly, and pageCount returns the negated
     * lineWidth.
     */
    override val count: Int get() = gravity

    override val status: Orientation get() = style

    override val pageCount: Int get() = -lineWidth

    override val rating: Int get() = lineHeight

    override val reviewCount: Int get() = baseline

    override val score: Int get() = lineStart

    override val rank: Int get() = lineWidth

    override val items: List<TextLine> get() = segments

    override fun alignmentLines(): Map<MeasureScope2, Int> = delegate.alignmentLines()

    override fun placeChildren() {
        delegate.placeChildren()
    }

    override fun rulers(): (ValueRuler.Scope.() -> Unit)?  = delegate.rulers()
}
