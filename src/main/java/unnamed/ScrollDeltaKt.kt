/*
 * Chooses between returning part of availableScroll and returning the room left before maxScroll,
 * based on edgeEffectDelta and isVerticalRtl.
 */
package unnamed

fun consumeScrollDelta(
    availableScroll: Int,
    edgeEffectDelta: Int,
    maxScroll: Int,
    isVerticalRtl: Boolean
): Int {
    // Example with edgeEffectDelta 20, availableScroll 50 and maxScroll 100: non-RTL returns 50 -
    // 20 = 30, and RTL returns 50 since 80 > 50. At or beyond maxScroll, RTL returns 0 and non-RTL
    // returns maxScroll - edgeEffectDelta.
    if (edgeEffectDelta < maxScroll) {
        if (if (!isVerticalRtl) (edgeEffectDelta <= availableScroll) else (maxScroll - edgeEffectDelta > availableScroll)) {
            if (isVerticalRtl) {
                return availableScroll
            } else {
                return availableScroll - edgeEffectDelta
            }
        }
        if (if (isVerticalRtl) (edgeEffectDelta <= availableScroll) else (maxScroll - edgeEffectDelta > availableScroll)) {
            if (!isVerticalRtl) {
                return availableScroll
            }
            return availableScroll - edgeEffectDelta
        }
        if (!isVerticalRtl) {
            return 0
        }
    } else if (isVerticalRtl) {
        return 0
    }
    return maxScroll - edgeEffectDelta
}
