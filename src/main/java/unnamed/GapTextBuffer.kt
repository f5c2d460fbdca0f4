/*
 * Keeps text as a string plus at most one char buffer that stands in for a slice of it. The first
 * replace copies up to 64 chars around the edit into a new buffer, with a gap after the inserted
 * text. Later edits inside the slice move the gap to the edit, grow the buffer if needed and fill
 * the gap. An edit outside the slice flattens everything and starts over.
 */
package unnamed

internal class GapTextBuffer {

    /**
     * The whole text while gap is null; otherwise only its part before gapStart and its part from
     * gapEnd on count.
     */
    private var text = ""
    /**
     * Buffer chars [0, start) come before the gap and chars [end, position) come after it.
     */
    private var gap: CharSegment? = null
    /**
     * The slice of text that the buffer replaces.
     */
    private var gapStart = 0
    private var gapEnd = 0

    fun length(): Int {
        val gap = gap ?: return text.length
        // The chars the buffer holds plus the string's chars outside the slice.
        return gap.position - gap.length() + text.length - (gapEnd - gapStart)
    }

    /**
     * Replaces the text between [start] (inclusive) and [end] (exclusive) with [uText].
     */
    fun replace(uText: String, start: Int, end: Int) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        val gap = gap

        if (gap == null) {
            val newGapSize = 128
            val gapPadding = 64

            // E.g. replace("ab", 500, 510) on 1000 chars: max(255, 130) = 255. The buffer holds
            // text[436, 500), then "ab", then a gap from 66 to 191, then text[510, 574). gapStart
            // and gapEnd become 436 and 574.
            val newPosition = maxOf(gapPadding * 2 + newGapSize - 1, uText.length + newGapSize)
            val newBuffer = CharArray(newPosition)
            val prependSegment = minOf(start, gapPadding)
            val postpendSegment = minOf(text.length - end, gapPadding)

            val prependSegmentStart = start - prependSegment
            text.toCharArray(newBuffer, 0, prependSegmentStart, start)

            val postpendSegmentStart = newPosition - postpendSegment
            val postpendSegmentEnd = end + postpendSegment
            text.toCharArray(newBuffer, postpendSegmentStart, end, postpendSegmentEnd)

            uText.toCharArray(newBuffer, prependSegment, 0, uText.length)

            this.gap = CharSegment().apply {
                this.position = newPosition
                this.buffer = newBuffer
                this.start = prependSegment + uText.length
                this.end = postpendSegmentStart
            }

            gapStart = prependSegmentStart
            gapEnd = postpendSegmentEnd

            return
        }

        val newGapSegment = gap!!

        val segmentStart =
            start - gapStart// local position of old segment adjusted to new gap segment
        val segmentEnd =
            end - gapStart// local position of old segment adjusted to new gap segment

        // True when the edit falls inside the slice; otherwise the else branch flattens.
        if (segmentStart >= 0 && segmentEnd <= newGapSegment.position - newGapSegment.length()) {
            // Net growth of the content, which the gap must absorb.
            val newGapLength = uText.length - (segmentEnd - segmentStart)
            val fits = newGapLength <= newGapSegment.length()

            if (!fits) {
                val n = newGapLength - newGapSegment.length()
                // Capacity doubles until the gap gains at least n chars, e.g. position 255 with n
                // = 20 becomes 510, and the suffix moves to the new end.
                var _newPosition = newGapSegment.position * 2

                while (_newPosition - newGapSegment.position < n) {
                    _newPosition *= 2
                }

                val newGapArray = CharArray(_newPosition)
                newGapSegment.buffer!!.copyInto(
                    destination = newGapArray,
                    endIndex = newGapSegment.start
                )
                val postfixLen = newGapSegment.position - newGapSegment.end
                val newEnd = _newPosition - postfixLen
                newGapSegment.buffer!!.copyInto(
                    destination = newGapArray,
                    destinationOffset = newEnd,
                    startIndex = newGapSegment.end,
                    endIndex = newGapSegment.end + postfixLen
                )
                newGapSegment.buffer = newGapArray
                newGapSegment.position = _newPosition
                newGapSegment.end = newEnd
            }

            // Edit wholly before the gap: the chars between the edit's end and the gap shift
            // behind the gap, and the replaced chars join the gap.
            if (segmentStart < newGapSegment.start && segmentEnd <= newGapSegment.start) {
                val delta = newGapSegment.start - segmentEnd

                newGapSegment.buffer!!.copyInto(
                    destination = newGapSegment.buffer!!,
                    destinationOffset = newGapSegment.end - delta,
                    startIndex = segmentEnd,
                    endIndex = newGapSegment.start,
                )

                newGapSegment.start = segmentStart
                newGapSegment.end -= delta
            } else if (segmentStart < newGapSegment.start && segmentEnd >= newGapSegment.start) {
                newGapSegment.end = segmentEnd + newGapSegment.length()
                newGapSegment.start = segmentStart
            } else {
                // Edit at or after the gap: content index i sits at buffer index i plus the gap
                // length, and the chars between the gap and the edit move in front of it.
                val newStart = segmentStart + newGapSegment.length()
                val newEnd = segmentEnd + newGapSegment.length()

                newGapSegment.buffer!!.copyInto(
                    destination = newGapSegment.buffer!!,
                    destinationOffset = newGapSegment.start,
                    startIndex = newGapSegment.end,
                    endIndex = newStart,
                )

                newGapSegment.start += newStart - newGapSegment.end
                newGapSegment.end = newEnd
            }

            uText.toCharArray(
                destination = newGapSegment.buffer!!,
                destinationOffset = newGapSegment.start,
                startIndex = 0,
                endIndex = uText.length
            )
            newGapSegment.start += uText.length
        } else {
            // we need to switch to a different buffer
            text = toString()
            this.gap = null

            gapStart = -1
            gapEnd = -1

            // With gap null, this call runs the first branch on the flattened text.
            replace(uText, start, end)
        }
    }

    override fun toString(): String {
        val gap = gap ?: return text

        val stringBuilder = StringBuilder()
        stringBuilder.append(text, 0, gapStart)
        stringBuilder.append(gap.buffer, 0, gap.start)
        stringBuilder.append(gap.buffer, gap.end, gap.position - gap.end)
        stringBuilder.append(text, gapEnd, text.length)
        return stringBuilder.toString()
    }
}
