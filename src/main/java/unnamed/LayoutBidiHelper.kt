@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.Layout
import android.text.TextUtils
import androidx.compose.ui.text.android.getLineForOffset as lineForOffsetUpstream
import java.text.Bidi

/**
 * RTL text can result in multiple runs of text on the same line. Neither the end nor the start
 * indices of the runs go left-to-right, but instead they go logically, i.e. according to the order
 * in which the characters were typed. This class uses utilities from [Layout] and [Bidi] to find
 * the correct x-position of the cursor.
 *
 * BiDi is computed for whole paragraphs, since a single line of a paragraph does not contain
 * enough information to do BiDi correctly, and the paragraph direction also affects the result.
 */
class LayoutBidiHelper(val layout: Layout) {
    /**
     * For each paragraph index in the given [layout], contains the index of the first character
     * after that paragraph.
     */
    val paragraphEnds: List<Int>

    /**
     * Cached lazily-computed [Bidi] instances for each paragraph, or null for paragraphs we
     * checked if we computed BiDi for and found unnecessary (i.e. if there's no RTL text, or
     * the entire paragraph is treated as a single BiDi run).
     */
    val bidiCache: MutableList<Bidi?>

    /**
     * True once getParagraphBidi has run for that paragraph, so a cached null can be told apart
     * from a paragraph not yet computed.
     */
    val bidiComputed: BooleanArray

    /** Scratch space for reading subsections of the paragraph text. */
    var charBuffer: CharArray? = null

    /**
     * Each end is one past its newline, and the last end is always the text length. For example,
     * "ab\ncd" gives [3, 5], "ab\n" gives [3] with no empty trailing paragraph, and empty text
     * gives [0].
     */
    init {
        paragraphEnds = buildList {
            var paraEnd = 0
            do {
                paraEnd = layout.text.indexOf('\n', startIndex = paraEnd)
                if (paraEnd < 0) {
                    paraEnd = layout.text.length
                } else {
                    paraEnd += 1
                }
                add(paraEnd)
            } while (paraEnd < layout.text.length)
        }

        bidiCache = paragraphEnds.mapTo(mutableListOf()) { null }
        bidiComputed = BooleanArray(paragraphEnds.size)
        repeat(paragraphEnds.size) {
        }
    }

    /**
     * Returns the [Bidi] object for the given paragraph. Returns null if the paragraph doesn't
     * need BiDi or is only one BiDi run, since no more BiDi logic should need to be done.
     * Results are cached per paragraph.
     */
    fun getParagraphBidi(paraIndex: Int): Bidi? {
        if (bidiComputed[paraIndex]) return bidiCache[paraIndex]

        val paraStart = getParagraphStart(paraIndex)
        val paraEnd = paragraphEnds[paraIndex]
        val paraLength = paraEnd - paraStart

        // Reuse the scratch buffer only when it can hold the whole paragraph; otherwise allocate
        // one of the exact size.
        val chars = charBuffer?.takeIf { it.size >= paraLength } ?: CharArray(paraLength)
        TextUtils.getChars(layout.text, /* start = */ paraStart, /* end = */ paraEnd, chars, 0)

        val bidi = if (Bidi.requiresBidi(chars, 0, paraLength)) {
            val baseDir = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paraIndex))) == Layout.DIR_RIGHT_TO_LEFT) {
                Bidi.DIRECTION_RIGHT_TO_LEFT
            } else {
                Bidi.DIRECTION_LEFT_TO_RIGHT
            }
            // A single-run paragraph is cached as null, the same as one with no RTL text, so
            // callers only see a Bidi when runs can differ.
            Bidi(chars, 0, null, 0, paraLength, baseDir).takeIf { it.runCount != 1 }
        } else {
            null
        }

        bidiCache[paraIndex] = bidi
        bidiComputed[paraIndex] = true

        charBuffer = if (bidi != null) {
            // Don't keep the array as scratch space once a Bidi object has been created from it.
            if (chars === charBuffer) null else charBuffer
        } else {
            // No Bidi was built from this array, so it is kept as scratch space for the next
            // paragraph.
            chars
        }
        return bidi
    }

    /**
     * Returns [Layout.getPrimaryHorizontal] or [Layout.getSecondaryHorizontal] for [offset],
     * clamped to the end of the line that contains it.
     */
    fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        // Ensure the offset does not surpass the line end.
        val lastBoundedOffset = minOf(offset, layout.getLineEnd(layout.getLineForOffset(offset)))

        return when {
            primary -> layout.getPrimaryHorizontal(lastBoundedOffset)
            else -> layout.getSecondaryHorizontal(lastBoundedOffset)
        }
    }

    /**
     * This has the same signature and behaves mostly the same as [Layout.getPrimaryHorizontal]
     * and [Layout.getSecondaryHorizontal]. Unless [offset] is at the start or the end of its
     * line, it defers to the framework implementation.
     *
     * At the start or the end of a line, this method doesn't look only at the character
     * indices, it also looks at (a) the base direction of the paragraph and (b) the direction
     * of all the surrounding runs to determine where the cursor should be.
     */
    fun getCursorHorizontal(
        offset: Int,
        primary: Boolean,
        inRtlParagraph: Boolean
    ): Float {
        // LTR paragraphs use the framework positions unchanged.
        if (!inRtlParagraph) return getHorizontalOffset(offset, primary = primary)

        val lineIndex = layout.getLineForOffset(offset, offsetIsCursorPosition = inRtlParagraph)
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)

        // Only offsets at the start or the end of the line can be ambiguous run boundaries.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary)
        }

        // The first and last offsets of the text have no neighbouring line to be confused with.
        if (offset == 0 || offset == layout.text.length) {
            return getHorizontalOffset(offset, primary)
        }

        // With betweenOffsets true, an offset on a paragraph boundary belongs to the preceding
        // paragraph, so a line ending at a newline stays with its own paragraph.
        val paragraphIndex = findParagraphIndex(offset, inRtlParagraph)
        var paragraphIsRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == Layout.DIR_RIGHT_TO_LEFT
        // Trailing whitespace and the line break are left out of the line's BiDi runs.
        val lineEndTrimmed = trimTrailingWhitespace(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraphIndex)
        // Convert to the coordinate system of the paragraph.
        val start = lineStart - paragraphStart
        // For example, a paragraph starting at 10 and a line spanning 14..20 give start 4 and end
        // 10.
        val end = lineEndTrimmed - paragraphStart
        val lineBidi = getParagraphBidi(paragraphIndex)?.createLineBidi(start, end)?.takeIf { it.runCount != 1 } ?: run {
            // The line has no separate BiDi runs, so the cursor goes to one of the line's edges.
            val isRtl = layout.isRtlCharAt(lineStart)
            // The flag is inverted for primary positions, or when the first character's direction
            // matches the paragraph's. It then picks the left or right edge below.
            if (primary || paragraphIsRtl == isRtl) {
                paragraphIsRtl = !paragraphIsRtl
            }
            return if (if (offset == lineStart) paragraphIsRtl else !paragraphIsRtl) {
                layout.getLineLeft(lineIndex)
            } else {
                layout.getLineRight(lineIndex)
            }
        }

        val runCount = lineBidi.runCount
        // Run bounds from the line Bidi are relative to the line start, so lineStart turns them
        // into text offsets.
        val runs = Array(runCount) { runIndex ->
            val runStart = lineBidi.getRunStart(runIndex) + lineStart
            val runEnd = lineBidi.getRunLimit(runIndex) + lineStart
            // An odd embedding level means the run is RTL.
            val isRtl = lineBidi.getRunLevel(runIndex) % 2 == 1
            BidiRun(isRtl, runStart, runEnd)
        }
        val byteArray = ByteArray(lineBidi.runCount) { runIndex ->
            lineBidi.getRunLevel(runIndex).toByte()
        }
        // After reordering, runs is in visual left-to-right order, so index 0 is the leftmost run
        // and lastIndex the rightmost.
        Bidi.reorderVisually(byteArray, 0, runs, 0, runCount)

        if (offset == lineStart) {
            val runIndex = runs.indexOfFirst { it.startIndex == offset }
            val run = runs[runIndex]
            val visuallyBefore = if (primary || paragraphIsRtl == run.isRtl) {
                !paragraphIsRtl
            } else {
                paragraphIsRtl
            }
            return when {
                // At the visual ends of the line, the cursor goes to the line edge. Otherwise it
                // goes to the start position of the visually adjacent run.
                runIndex == 0 && visuallyBefore -> {
                    layout.getLineLeft(lineIndex)
                }

                runIndex == runs.lastIndex && !visuallyBefore -> {
                    layout.getLineRight(lineIndex)
                }

                visuallyBefore -> {
                    val runBefore = runs[runIndex - 1]
                    val offsetBefore = runBefore.startIndex
                    layout.getPrimaryHorizontal(offsetBefore)
                }

                else -> {
                    val runAfter = runs[runIndex + 1]
                    val offsetAfter = runAfter.startIndex
                    layout.getPrimaryHorizontal(offsetAfter)
                }
            }
        } else {
            // The bidi line can calculate offsets that exceed the line length. Make sure
            // to limit the offset we are trying to match to the end of the line, excluding
            // the line break and any trailing whitespace.
            val matchingOffset = if (offset > lineEndTrimmed) {
                // Run ends never go past the trimmed line end, so a longer offset is trimmed back
                // before matching.
                trimTrailingWhitespace(offset, lineStart)
            } else {
                offset
            }
            val runIndex = runs.indexOfFirst { it.endIndex == matchingOffset }
            val run = runs[runIndex]
            val visuallyBefore = if (!primary && paragraphIsRtl != run.isRtl) {
                !paragraphIsRtl
            } else {
                paragraphIsRtl
            }

            return when {
                runIndex == 0 && visuallyBefore -> {
                    layout.getLineLeft(lineIndex)
                }

                runIndex == runs.lastIndex && !visuallyBefore -> {
                    layout.getLineRight(lineIndex)
                }

                visuallyBefore -> {
                    val runBefore = runs[runIndex - 1]
                    val offsetBefore = runBefore.endIndex
                    layout.getPrimaryHorizontal(offsetBefore)
                }

                else -> {
                    val runAfter = runs[runIndex + 1]
                    val offsetAfter = runAfter.endIndex
                    layout.getPrimaryHorizontal(offsetAfter)
                }
            }
        }
    }

    /** Returns the index of the line end after trimming trailing whitespace. */
    fun getLineEndTrimmed(lineIndex: Int): Int {
        val lineEnd = layout.getLineEnd(lineIndex)
        val lineStart = layout.getLineStart(lineIndex)
        return trimTrailingWhitespace(lineEnd, lineStart)
    }

    /**
     * Returns the index of the paragraph ([paragraphEnds]) in which the given
     * [offset] appears.
     * If [betweenOffsets] is true, an [offset] that lies at the boundary between two
     * paragraphs is considered part of both paragraphs.
     */
    fun findParagraphIndex(offset: Int, betweenOffsets: Boolean): Int {
        // For example, with ends [3, 5], offset 2 gives 0, offset 4 gives 1, and offset 3 gives 1,
        // or 0 when betweenOffsets is true.
        var index = paragraphEnds.binarySearch(offset)
        index = if (index < 0) {
            // Paragraphs break at, and include, the newline character.
            -index - 1
        } else {
            index + 1
        }

        // If the offset is at a paragraph boundary and betweenOffsets is true, we
        // return the preceding paragraph.
        if (betweenOffsets && index > 0 && offset == paragraphEnds[index - 1]) {
            index -= 1
        }
        return index
    }

    /**
     * Returns the start index of the paragraph.
     * `paragraphIndex` is in the range of [0, `paragraphEnds.size()`).
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        return when (paragraphIndex) {
            0 -> 0
            else -> paragraphEnds[paragraphIndex - 1]
        }
    }

    /** Returns the position after trimming trailing whitespace. */
    fun trimTrailingWhitespace(lineEnd: Int, lineStart: Int): Int {
        // The result never drops below lineStart, and a line of only whitespace trims to
        // lineStart.
        var i = lineEnd

        // Trims spaces, newlines and the Unicode space separators except the figure space (U+2007).
        while (i > lineStart) {
            val char = layout.text[i - 1]
            val shouldTrim = char == ' ' ||
                char == '\n' ||
                char == '\u1680' ||
                char.code in 0x2000..0x200A && char != '\u2007' ||
                char == '\u205F' ||
                char == '\u3000'
            if (!shouldTrim) break
            i -= 1
        }

        return i
    }

    data class BidiRun(val isRtl: Boolean, val startIndex: Int, val endIndex: Int) {
        /**
         * Built from the same three fields that equals compares, so equal runs hash alike.
         */
        override fun hashCode(): Int = (startIndex * 31 + endIndex) * 31 + isRtl.hashCode()

        override fun toString(): String = "BidiRun(start=$startIndex, end=$endIndex, isRtl=$isRtl)"
    }
}

/**
 * The line of [offset]; at a line boundary a cursor position ([offsetIsCursorPosition]) belongs to the
 * line before (compose's upstream line lookup).
 */
private fun Layout.getLineForOffset(offset: Int, offsetIsCursorPosition: Boolean): Int =
    lineForOffsetUpstream(offset, offsetIsCursorPosition)
