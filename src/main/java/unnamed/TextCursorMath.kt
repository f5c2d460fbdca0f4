package unnamed

import kotlin.math.max

/**
 * Returns the packed position of the cursor at [offset]: its horizontal position clamped to the layout width
 * and the bottom of its line clamped to the layout height. Lines past the last one give the unspecified value.
 */
fun getCursorOffset(
    layoutResult: TextLayoutResultion,
    offset: Int,
    upstream: Boolean,
    includeFontPadding: Boolean,
): Long {
    val line = layoutResult.getLineForOffset(offset)
    val multiParagraph = layoutResult.multiParagraph

    if (line >= multiParagraph.lineCount) {
        // unspecified position
        return 9205357640488583168L
    }

    // The direction is tested on the character at offset when exactly one of upstream and
    // includeFontPadding is true. Otherwise the previous character is used, and at offset 0 it
    // stays 0.
    val isLtr = layoutResult.getBidiRunDirection(
        if (upstream && !includeFontPadding || !upstream && includeFontPadding) offset else max(offset - 1, 0)
    ) == layoutResult.getParagraphDirection(offset)
    val horizontal = layoutResult.getHorizontalPosition(offset, isLtr)

    val size = layoutResult.size
    // A position of -3f becomes 0f, and anything past the width becomes the width.
    val h = horizontal.coerceIn(0f, size.width.toFloat())
    val b = multiParagraph.getLineBottom(line).coerceIn(0f, size.height.toFloat())

    return MathUtils2.packFloats(h, b)
}
