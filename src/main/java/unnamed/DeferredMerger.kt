/*
 * Combines an outer and an inner LineStyle into one, with MergedLineStyle values taking priority.
 */
package unnamed

object DeferredMerger {
    @JvmStatic
    fun merge(outer: LineStyle, inner: LineStyle): LineStyle {
        // Both merged: keep inner's weight and fall back from inner's base to outer's; one merged
        // wins; otherwise inner, or else outer.
        val merged =
            if (inner is MergedLineStyle && outer is MergedLineStyle) MergedLineStyle(inner.weight(), inner.base().withFallback { outer.base() })
            else if (inner is MergedLineStyle && outer !is MergedLineStyle) inner
            else if (inner !is MergedLineStyle && outer is MergedLineStyle) outer
            else
                inner.orElse {
                    outer
                }

        return merged
    }
}
