/*
 * Moves a cursor offset to the next or previous character boundary, then reconciles it with the
 * input connection source's range transforms. The boundary is mapped through the source's
 * intervals, or used as a collapsed range if there are none, and then through transformRange.
 * Whether each result is collapsed decides the outcome: keep the boundary, return the original
 * offset, or jump to an end of the transformed range. When both ranges are non-empty, it also
 * writes a wedge affinity to the source.
 */
package unnamed

object DiffOffsetMapper {
    fun mapOffset(
        text: String,
        offset: Int,
        forward: Boolean,
        inputConnectionProxy: InputConnectionSource,
    ): Int {
        val adjustedOffset =
            if (forward) {
                findNextCharacterBoundary(offset, text)
            } else {
                findPreviousCharacterBoundary(offset, text)
            }

        // -1 means no boundary was found in that direction, so the offset is returned unchanged.
        if (adjustedOffset == -1) return offset

        // Packed ranges hold the start in the high 32 bits and the end in the low 32 bits.
        val transformedRange =
            inputConnectionProxy.intervals?.value?.intervals?.transform(
                adjustedOffset, false
            ) ?: TextRanges.packTextRange(adjustedOffset, adjustedOffset)
        val adjustedTransformedRange = inputConnectionProxy.transformRange(transformedRange)

        // Both ranges non-empty: the text at the offset was replaced
        when (
            !TextRangeChecks.isCollapsed(transformedRange) &&
                !TextRangeChecks.isCollapsed(adjustedTransformedRange)
        ) {
            true ->
                when {
                    forward -> {
                        val start = (adjustedTransformedRange shr 32).toInt()
                        // Moving forward onto the range start keeps the boundary with Start
                        // affinity; otherwise the original offset is kept with End affinity.
                        if (adjustedOffset == start) {
                            inputConnectionProxy.wedgeAffinityState.value =
                                SelectionWedgeAffinity(Affinity.Start)
                            return adjustedOffset
                        } else {
                            inputConnectionProxy.wedgeAffinityState.value =
                                SelectionWedgeAffinity(Affinity.End)
                            return offset
                        }
                    }
                    else -> {
                        // !forward
                        val end: Int = (adjustedTransformedRange and 0xffffffffL).toInt()
                        // Mirrors the forward case: landing on the range end keeps the boundary
                        // with End affinity.
                        if (adjustedOffset == end) {
                            inputConnectionProxy.wedgeAffinityState.value =
                                SelectionWedgeAffinity(Affinity.End)
                            return adjustedOffset
                        } else {
                            inputConnectionProxy.wedgeAffinityState.value =
                                SelectionWedgeAffinity(Affinity.Start)
                            return offset
                        }
                    }
                }

            false ->
                when (
                    TextRangeChecks.isCollapsed(transformedRange) &&
                        !TextRangeChecks.isCollapsed(adjustedTransformedRange)
                ) {
                    // Only the second range is non-empty, so the cursor skips over it: a range of
                    // 4..9 gives 9 forward and 4 backward.
                    true ->
                        return if (forward) {
                            // return the later of the two indexes (end)
                            (adjustedTransformedRange and 0xffffffffL).toInt()
                        } else {
                            // return the earlier of the two indexes (start)
                            (adjustedTransformedRange shr 32).toInt()
                        }

                    // Both ranges are collapsed, or only the first is non-empty: the boundary is
                    // kept and the affinity is left untouched.
                    false -> return adjustedOffset
                }
        }
    }
}
