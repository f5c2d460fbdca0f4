package unnamed

import kotlin.ranges.coerceAtMost

object SubstringChecks {
    // Only the bounds checks of substring matter here; the result is discarded.
    @JvmStatic
    fun checkSubstring(
        text: String,
        endIndex: Int,
        maxIndex: Int,
        name: String,
        startIndex: Int
    ) {
        // With endIndex 10 and maxIndex 6, the end is 6, so startIndex 7 throws.
        text.substring(startIndex, endIndex.coerceAtMost(maxIndex))
    }
}
