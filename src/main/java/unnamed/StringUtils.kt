package unnamed

import kotlin.jvm.internal.Intrinsics

object StringUtils {
    // Takes the substring with its end clamped to the string length
    @JvmStatic
    fun checkSubstring(string: String, endIndex: Int, startIndex: Int, expression: String) {
        // Example: ("hello", 10, 2) takes "llo". Only the end is clamped, so a negative start or a
        // start past the clamped end throws.
        Intrinsics.checkNotNullExpressionValue(string.substring(startIndex, string.length.coerceAtMost(endIndex)), expression)
    }
}
