/*
 * Steps between break-iterator boundaries, skipping those next to whitespace. encode and shift
 * search forward, and decode and scale search backward. Each returns BreakIterator.DONE when no
 * boundary fits.
 */
package unnamed

import java.text.BreakIterator

class WhitespaceSkippingBoundaries(
    private val text: CharSequence,
    private val iterator: BoundaryState
) : IntMapper {
    override fun encode(i: Int): Int {
        var pos = i
        while (true) {
            iterator.checkOffset(pos)
            val next = iterator.breakIterator.following(pos)

            if (next == BreakIterator.DONE) return BreakIterator.DONE
            // The text's end counts as no boundary. With boundaries 0, 2, 4, 6 in "ab  cd",
            // encode(0) skips 2 and returns 4.
            if (next == text.length) return BreakIterator.DONE
            if (!Character.isWhitespace(text[next])) return next

            pos = next
        }
    }

    override fun decode(i: Int): Int {
        var pos = i
        while (true) {
            iterator.checkOffset(pos)
            val prev = iterator.breakIterator.preceding(pos)

            if (prev == BreakIterator.DONE) return BreakIterator.DONE
            // decode(6) skips 4, which has a space before it, and returns 2; reaching 0 gives
            // DONE.
            if (prev == 0) return BreakIterator.DONE
            if (!Character.isWhitespace(text[prev - 1])) return prev

            pos = prev
        }
    }

    override fun scale(i: Int): Int {
        var pos = i
        while (true) {
            iterator.checkOffset(pos)
            val prev = iterator.breakIterator.preceding(pos)

            if (prev == BreakIterator.DONE) return BreakIterator.DONE
            // scale(6) returns 4 because 'c' sits at that boundary.
            if (!Character.isWhitespace(text[prev])) return prev

            pos = prev
        }
    }

    override fun shift(i: Int): Int {
        var pos = i
        while (true) {
            iterator.checkOffset(pos)
            val next = iterator.breakIterator.following(pos)

            if (next == BreakIterator.DONE) return BreakIterator.DONE
            // shift(0) returns 2 because 'b' precedes it.
            if (!Character.isWhitespace(text[next - 1])) return next

            pos = next
        }
    }
}
