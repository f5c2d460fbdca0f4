/*
 * Slices an editor's annotated text at its selection, or takes up to count characters after or
 * before it.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

fun EditState.selectedText(): AnnotatedText {
    return annotatedString.subSequence(selection.start, selection.end)
}

/**
 * The end is clamped to the text length: selection end 8, count 5 and length 10 give 8..10.
 */
fun EditState.textAfterCursor(count: Int): AnnotatedText {
    return annotatedString.subSequence(
        startIndex = selection.end,
        endIndex = min(selection.end + count, this.text.length)
    )
}

/**
 * The start is clamped at 0: start 3 and count 5 give 0..3.
 */
fun EditState.textBeforeCursor(count: Int): AnnotatedText {
    return annotatedString.subSequence(
        startIndex = max(0, selection.start - count),
        endIndex = selection.start
    )
}
