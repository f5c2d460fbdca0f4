/*
 * Helpers for text selection geometry. Ranges travel as Long values: the high 32 bits are read as
 * the start and the low 32 bits as the end, and new ranges come from `Za4.a(start, end)`. Screen
 * positions are converted through `LayoutCoordinates.O` and gated by `getLineIndexAtPosition`,
 * which checks the line band and touch slop. After that gate, `getLineSelectionRange` and
 * `getOffsetForPosition` query the line object. The character classifiers at the end decide which
 * runs `expandSelectionOverWhitespace` may swallow.
 */
package unnamed

import android.graphics.PointF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Grows the range over a run of whitespace that `isNonBreakingSpaceChar` accepts, when the
 * character on the other side is whitespace or punctuation. Only one side grows per call, and the
 * start side is tried first. A text edge counts as '\n' (10), which is whitespace but outside the
 * run set, so at position 0 only the end can grow. Example: in "ab  ," with range 4..4, before is
 * a space and after is ',', so start walks 4→3→2, stops at 'b' and gives `Za4.a(2, 4)`.
 */
fun expandSelectionOverWhitespace(range: Long, sequence: CharSequence): Long {
    var range = range
    val charSequence = sequence
    val tc = Ya4.c
    var start = (range shr 32).toInt()
    var end = (range and 4294967295L).toInt()
    val before: Int = if (start > 0) {
        Character.codePointBefore(charSequence, start)
    } else {
        10
    }
    val after: Int = if (end < charSequence.length) {
        Character.codePointAt(charSequence, end)
    } else {
        10
    }
    if (isNonBreakingSpaceChar(before) && (isWhitespaceChar(after) || isPunctuationChar(after))) {
        var codePoint = before
        do {
            start -= Character.charCount(codePoint)
            // Stopping at 0 keeps `codePointBefore` from being called at index 0, where it throws.
            if (start == 0) {
                break
            }
            codePoint = Character.codePointBefore(charSequence, start)
        } while (isNonBreakingSpaceChar(codePoint))
        range = Za4.a(start, end)
    } else if (isNonBreakingSpaceChar(after) && (isWhitespaceChar(before) || isPunctuationChar(before))) {
        var codePoint = after
        do {
            end += Character.charCount(codePoint)
            // This likewise stops before `codePointAt` would read past the end of the text.
            if (end == charSequence.length) {
                break
            }
            codePoint = Character.codePointAt(charSequence, end)
        } while (isNonBreakingSpaceChar(codePoint))
        range = Za4.a(start, end)
    }
    // The input range comes back unchanged when neither condition holds.
    return range
}

/**
 * Finds the line hit by either position and returns what `lines.f` yields for a thin box across
 * that line between the two positions. It returns `Ya4.b` when the layout or coordinates are null,
 * or when neither position hits a line.
 */
fun getLineSelectionRange(layoutResult: TextLayoutResult?, startPosition: Long, endPosition: Long, coordinates: LayoutCoordinates?, touchConfig: Hu4?): Long {
    var offset: Long
    if (layoutResult != null && coordinates != null) {
        val localStart = coordinates.O(startPosition)
        val localEnd = coordinates.O(endPosition)
        val lines = layoutResult.b
        val matchingLineIndex = getLineIndexAtPosition(lines, localStart, touchConfig)
        var lineIndexAtPosition = getLineIndexAtPosition(lines, localEnd, touchConfig)
        // When both positions hit, the lower index wins. When only one hits, its index is used: a
        // miss on the start simply leaves the end's index in place.
        if (matchingLineIndex == -1) {
            if (lineIndexAtPosition == -1) {
                return Ya4.b
            }
        } else if (lineIndexAtPosition != -1) {
            lineIndexAtPosition = Math.min(matchingLineIndex, lineIndexAtPosition)
        } else {
            lineIndexAtPosition = matchingLineIndex
        }
        val lineTop = lines.d(lineIndexAtPosition)
        // Example: if `lines.d(i)` is 40 and `lines.b(i)` is 60, the center is 50 and the box
        // spans 49.9 to 50.1, so it crosses only that line.
        val lineCenter = (lines.b(lineIndexAtPosition) + lineTop) / 2f

        // The two `Offset.f` values, ordered by min and max, become the box's left and right
        // edges. Granularity is fixed at 0 and the strategy is `j94.a.a`, unlike the cursor-range
        // helpers, which use `j94.a.b`.
        offset = lines.f(
            Rect(
                Math.min(Offset.f(localStart), Offset.f(localEnd)),
                lineCenter - 0.1f,
                Math.max(Offset.f(localStart), Offset.f(localEnd)),
                lineCenter + 0.1f
            ),
            0,
            j94.a.a
        )
    } else {
        offset = Ya4.b
    }
    return offset
}

/**
 * Combines the high 32 bits of the start rect's range with the low 32 bits of the end rect's
 * range. If `Ya4.c` flags either range, `Ya4.b` is returned, and the end rect is never queried
 * when the start already fails. Example: a start range whose high part is 5 and an end range whose
 * low part is 12 give `Za4.a(5, 12)`.
 */
fun getRangeBetweenBounds(state: KO1, startRect: Rect, endRect: Rect, granularity: Int): Long {
    val cursorRange = getCursorRange(state, startRect, granularity)
    val zero: Long
    if (Ya4.c(cursorRange)) {
        zero = Ya4.b
    } else {
        val cursorRange2 = getCursorRange(state, endRect, granularity)
        if (Ya4.c(cursorRange2)) {
            zero = Ya4.b
        } else {
            val min = Math.min((cursorRange shr 32).toInt(), (cursorRange shr 32).toInt())
            val max = Math.max(
                (cursorRange2 and 4294967295L).toInt(),
                (cursorRange2 and 4294967295L).toInt()
            )
            zero = Za4.a(min, max)
        }
    }
    return zero
}

/**
 * Uses the same combination as `getRangeBetweenBounds`, but built on `getLayoutCursorRange` for a
 * `T94` state.
 */
fun getRangeBetweenLayoutBounds(state: T94, startRect: Rect, endRect: Rect, granularity: Int): Long {
    val layoutCursorRange = getLayoutCursorRange(state, startRect, granularity)
    val zero: Long
    if (Ya4.c(layoutCursorRange)) {
        zero = Ya4.b
    } else {
        val layoutCursorRange2 = getLayoutCursorRange(state, endRect, granularity)
        if (Ya4.c(layoutCursorRange2)) {
            zero = Ya4.b
        } else {
            val min = Math.min(
                (layoutCursorRange shr 32).toInt(),
                (layoutCursorRange shr 32).toInt()
            )
            val max = Math.max(
                (4294967295L and layoutCursorRange2).toInt(),
                (layoutCursorRange2 and 4294967295L).toInt()
            )
            zero = Za4.a(min, max)
        }
    }
    return zero
}

/**
 * Offsets equal to `l(line)` or `h(line, false)` compare `m` and `a` at the same offset. Any other
 * offset compares `a` at offset and at offset - 1. A difference in either case yields true.
 */
fun isCursorBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
    var z = false
    val line = layoutResult.i(offset)
    if (offset != layoutResult.l(line) && offset != layoutResult.h(line, false)) {
        if (layoutResult.a(offset) != layoutResult.a(offset - 1)) {
            z = true
        }
    } else if (layoutResult.m(offset) != layoutResult.a(offset)) {
        z = true
    }
    return z
}

/**
 * Spreads outward from offset over whitespace only, including U+00A0. It steps whole code points,
 * so surrogate pairs stay intact. Example: in "a  b" with offset 2, start moves to 1 and end to 3,
 * giving `Za4.a(1, 3)`. An offset between two non-whitespace characters gives an empty range at
 * that offset.
 */
fun getWordRangeAt(sequence: CharSequence, offset: Int): Long {
    var start = offset
    var end = offset
    while (start > 0) {
        val codePointBefore = Character.codePointBefore(sequence, start)
        if (!isWhitespaceChar(codePointBefore)) {
            break
        }
        start -= Character.charCount(codePointBefore)
    }
    while (end < sequence.length) {
        val codePointAt = Character.codePointAt(sequence, end)
        if (!isWhitespaceChar(codePointAt)) {
            break
        }
        end += Character.charCount(codePointAt)
    }
    return Za4.a(start, end + 0)
}

fun toOffset(point: PointF): Long {
    return Offset(point.x, point.y)
}

/**
 * Returns the line `lines.c` picks for the `Offset.g` value. It returns -1 if that value lies
 * outside the band `lines.d(i)..lines.b(i)`, or if `Offset.f` lies outside `0..lines.d`, with both
 * ranges widened by the slop. Without a `touchConfig` the slop is 0. Example: a band of 40..60
 * with slop 8 accepts 65 but rejects 70.
 */
fun getLineIndexAtPosition(lines: uh2, position: Long, touchConfig: Hu4?): Int {
    val touchSlop = touchConfig?.g() ?: 0.0f
    val lineIndex = lines.c(Offset.g(position))
    return if (!(Offset.g(position) < lines.d(lineIndex) - touchSlop) && !(Offset.g(
            position
        ) > lines.b(lineIndex) + touchSlop) && !(Offset.f(position) < -touchSlop) && !(Offset.f(
            position
        ) > lines.d + touchSlop)
    ) lineIndex else -1
}

/**
 * Returns -1 when coordinates are null or the position misses every line. Otherwise `Offset.a`
 * combines the local position with the midpoint of the line band, and `lines.e` resolves the
 * result.
 */
fun getOffsetForPosition(lines: uh2, position: Long, coordinates: LayoutCoordinates?, touchConfig: Hu4?): Int {
    if (coordinates != null) {
        val localPosition = coordinates.O(position)
        val lineIndexAtPosition = getLineIndexAtPosition(lines, localPosition, touchConfig)
        return if (lineIndexAtPosition == -1) {
            -1
        } else {
            val lineTop = lines.d(lineIndexAtPosition)
            lines.e(
                Offset.a(
                    localPosition,
                    (lines.b(lineIndexAtPosition) + lineTop) / 2.0f,
                    1
                )
            )
        }
    }
    return -1
}

/**
 * Returns `Ya4.b` when the state yields no line data (`state.d()?.a?.b`) or no coordinates.
 * Otherwise the rect goes through `rect.m` with `coords.O(0L)`, and `lines.f` then applies the
 * given granularity and strategy `j94.a.b`.
 */
fun getCursorRange(state: KO1, rect: Rect, granularity: Int): Long {
    val layoutProxy = state.d()
    val lines = layoutProxy?.a?.b
    val coords = state.c()
    val strategy = j94.a.b
    return if (lines != null && coords != null) {
        lines.f(rect.m(coords.O(0L)), granularity, strategy)
    } else {
        Ya4.b
    }
}

/**
 * Mirrors `getCursorRange`, reading lines from `state.b()?.b` and coordinates from `state.d()`.
 */
fun getLayoutCursorRange(state: T94, rect: Rect, granularity: Int): Long {
    val layoutResult = state.b()
    val lines = layoutResult?.b
    val coords = state.d()
    val strategy = j94.a.b
    return if (lines != null && coords != null) {
        lines.f(rect.m(coords.O(0L)), granularity, strategy)
    } else {
        Ya4.b
    }
}

/**
 * True for all seven punctuation categories that `Character.getType` reports: dash, start, end,
 * connector, other, initial-quote and final-quote.
 */
fun isPunctuationChar(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return (type == 23) || (type == 20) || (type == 22) || (type == 30) || (type == 29) || (type == 24) || (type == 21)
}

/**
 * `Character.isWhitespace` excludes U+00A0 (160), so it is added explicitly.
 */
fun isWhitespaceChar(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

/**
 * Accepts whitespace per `isWhitespaceChar` that is neither in the line- or paragraph-separator
 * category nor '\n'. This is the run set that `expandSelectionOverWhitespace` walks over.
 */
fun isNonBreakingSpaceChar(codePoint: Int): Boolean {
    return isWhitespaceChar(codePoint) && !(Character.getType(codePoint) == 14 || Character.getType(codePoint) == 13 || codePoint == 10)
}
