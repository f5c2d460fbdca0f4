/*
 * Builds an Android text Layout for a string at a given width and works out the extra vertical
 * padding and per-line positions that drawing code reads from it. The constructor picks a
 * BoringLayout when the text's boring metrics exist, its measured width fits and it has no
 * baseline shift spans; otherwise it builds a StaticLayout. It then derives top and bottom content
 * padding from glyph bounds and TopRatioLineHeight spans. For an empty last line it also takes
 * font metrics from a one-character probe layout. The getters add these values to the raw layout
 * positions, so every query depends on what init fixed; the cursor helper and break iterator are
 * created on first use and cached.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Trace
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

class TextLayoutState internal constructor(
    text: CharSequence,
    width: Float,
    val textPaint: TextPaint,
    alignment: Int,
    ellipsize: TextUtils.TruncateAt?,
    textDir: Int,
    val includePadding: Boolean,
    maxLines: Int,
    breakStrategy: Int,
    hyphens: Int,
    leftPadding: Int,
    rightPadding: Int,
    justificationMode: Int,
    previousTextLayout: CachedTextWidth,
) {
    /**
     * Fixed at true and passed to both builders, so every layout is built with fallback line
     * spacing requested.
     */
    val fallbackLineSpacing = true
    val paint: TextPaint get() = textPaint
    val rect = Rect()
    val isBoringLayout: Boolean
    /**
     * [StaticLayout] or [BoringLayout]
     */
    val layout: Layout

    val lineCount: Int // linecount, after maxLines limit is applied
    val didExceedMaxLines: Boolean // ellipsis
    val lineHeightSpans: Array<TopRatioLineHeight>? // line height spans of the text

    val startEllipsisOffset: Float
    /**
     * Both ellipsis offsets are measured on the last visible line, and getLastLineExtra adds them
     * to horizontal positions on that line.
     */
    val endEllipsisOffset: Float
    val contentTopPadding: Int // Max over all lines content top
    val contentBottomPadding: Int // Max over all lines content bottom

    val lastLineExtra: Int // Content extra bottom (last line)
    val lastLineFontMetrics // Content FontMetrics for extra Span (last line)
    : Paint.FontMetricsInt?

    init {
        val textLen = text.length
        val dir = LayoutCompat.fromType(textDir)
        // Codes 0 to 4 choose the alignment, with 3 and 4 taken from TextAlignments; any other
        // code falls back to ALIGN_NORMAL.
        val alignment = when (alignment) {
            0 -> Layout.Alignment.ALIGN_NORMAL
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            3 -> TextAlignments.alignLeft
            4 -> TextAlignments.alignRight
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        // nextSpanTransition from -1 returns textLen when there is no BaselineShiftSpan, so this
        // is true only when such a span begins or ends inside the text, including at offset 0.
        val baselineShifts = if (text is Spanned) {
            text.nextSpanTransition(-1, textLen, BaselineShiftSpan::class.java) < textLen
        } else false
        // Rounds the width up, for example 100.2 to 101, so the layout is never narrower than the
        // width requested.
        val largestWidth = ceil(width.toDouble()).toFloat().toInt()

        val measuredWidth = largestWidth

        // Trace sections must be balanced, so endSection sits in finally and runs even when
        // building throws.
        Trace.beginSection("TextLayout:initLayout")
        val builder = StaticLayoutBuilder.instance
        try {
            // Boring metrics are computed once per previousTextLayout and cached on it through
            // metricsComputed; a null result sends the text to StaticLayout.
            val boringMetrics = previousTextLayout.run {
                if (!this.metricsComputed) {
                    // Uses previousTextLayout's own text, paint and direction, not this
                    // constructor's arguments.
                    val dir = LayoutCompat.fromType(this.textDirection)
                    this.metrics = BoringLayoutCompat.measureBoring(this.text, this.paint, dir)
                    this.metricsComputed = true
                }
                this.metrics
            }
            // The BoringLayout path needs metrics, a measured width within the width and no
            // baseline shifts; for example, measured 80 at width 100 qualifies, while 120 does
            // not.
            if (boringMetrics != null && previousTextLayout.measureWidth() <= width && !baselineShifts) {
                isBoringLayout = true
                // largestWidth serves as both the layout width and the ellipsis width.
                layout = BoringLayoutCompat.createBoringLayout(
                    text, textPaint, largestWidth, boringMetrics, alignment, includePadding, fallbackLineSpacing,
                    ellipsize, largestWidth
                )
            } else {
                isBoringLayout = false
                // Covers the whole text with a line spacing multiplier of 1 and an extra of 0, and
                // uses the rounded width for both layout and ellipsizing.
                layout = builder.build(
                    StaticLayoutParams(
                        text, 0, textLen, textPaint, largestWidth, dir, alignment, maxLines, ellipsize,
                        measuredWidth, 1.0f, 0.0f, justificationMode, includePadding, fallbackLineSpacing,
                        breakStrategy, hyphens, leftPadding, rightPadding, null, null
                    )
                )
            }
        } finally {
            Trace.endSection()
        }
        // Caps the count at maxLines; for example, a 5-line layout with maxLines 3 reports 3.
        lineCount = layout.lineCount.coerceAtMost(maxLines)
        // Counts as truncated only when the cap is reached and the last visible line is ellipsized
        // or ends before the text does; text that fills exactly 3 lines with maxLines 3 gives
        // false.
        didExceedMaxLines =
            lineCount >= maxLines && (layout.getEllipsisCount(lineCount - 1) > 0 || layout.getLineEnd(lineCount - 1) != text.length)

        // Both values start as LayoutCompat.unspecified and are replaced only when a nonzero
        // padding is found.
        var heightExtra = LayoutCompat.unspecified
        var lineHeightExtra = LayoutCompat.unspecified

        // Glyph-bound padding is measured only when the layout adds no font padding and does not
        // use fallback line spacing.
        if (!includePadding) {
            // Top Padding
            val usesFallback = if (isBoringLayout) {
                BoringLayoutCompat.isFallbackLayout(layout as BoringLayout)
            } else {
                when {
                    // From API 33 the layout is asked directly; from 28 to 32 fallback spacing is
                    // assumed, and on older versions it is not.
                    Build.VERSION.SDK_INT >= 33 -> StaticLayoutCompat.isFallbackLineSpacing(layout as StaticLayout)
                    Build.VERSION.SDK_INT >= 28 -> true
                    else -> false
                }

            }
            if (!usesFallback) {
                val paint = layout.paint
                val text2 = layout.text
                val line0Bounds = paint.measureTextBounds(text2, layout.getLineStart(0), layout.getLineEnd(0))
                val ascent = layout.getLineAscent(0)
                val max = (ascent - line0Bounds.top).takeIf { it > 0 } ?: layout.topPadding
                val bounds = if (lineCount == 1) line0Bounds else {
                    // Bottom Padding
                    paint.measureTextBounds(text2, layout.getLineStart(lineCount - 1), layout.getLineEnd(lineCount - 1))
                }
                val descent = layout.getLineDescent(lineCount - 1)
                // Bottom extra is how far glyphs reach below the last line's descent; bounds
                // bottom 9 and descent 6 give 3, and a result that is not positive falls back to
                // bottomPadding.
                val max1 = (bounds.bottom - descent).takeIf { it > 0 } ?: layout.bottomPadding
                // top in the high 32 bits, bottom in the low 32 bits
                heightExtra = if (max == 0 && max1 == 0) heightExtra
                else (max.toLong() shl 32) or (max1.toLong() and 0xffffffffL)
            }
        }

        // Spans are collected only from Spanned text that either holds a TopRatioLineHeight span
        // or is empty.
        val lineHeightSpans = if (layout.text is Spanned) {
            if (SpannedCompat.hasSpanOfType(layout.text as Spanned, TopRatioLineHeight::class.java) || layout.text.length <= 0) {
                (layout.text as Spanned).getSpans(0, layout.text.length, TopRatioLineHeight::class.java)
            } else null
        } else null
        this.lineHeightSpans = lineHeightSpans

        if (lineHeightSpans != null) {
            var ltop = 0
            var lbottom = 0
            // Only negative span ascents and descents count, and the largest magnitude of each
            // becomes the top or bottom extra; ascents of -3 and -7 give a top of 7.
            for (topRatioSpan in lineHeightSpans) {
                if (topRatioSpan.spanAscent < 0) ltop = max(ltop, abs(topRatioSpan.spanAscent))
                if (topRatioSpan.spanDescent < 0) lbottom =
                    max(lbottom, abs(topRatioSpan.spanDescent))
            }
            lineHeightExtra = if (ltop == 0 && lbottom == 0) lineHeightExtra
            else (ltop.toLong() shl 32) or (lbottom.toLong() and 0xffffffffL)
        }

        // Top content distances
        contentTopPadding = max(heightExtra.highInt(), lineHeightExtra.highInt())
        // Bottom content distances
        contentBottomPadding = max(heightExtra.lowInt(), lineHeightExtra.lowInt())

        // Last line heights
        val lastLine = lineCount - 1
        // The probe is built only when the last line is empty (its start equals its end, as after
        // a trailing newline) and line height spans exist; its metrics then stand in for that
        // line.
        val extra = if (layout.getLineStart(lastLine) == layout.getLineEnd(lastLine) && lineHeightSpans != null && lineHeightSpans.isNotEmpty()) {
            // Line Height Padding on last line is handled manually

            SpannableString("\u200B").let { text ->
                val ref = lineHeightSpans.first()
                text.setSpan(
                    TopRatioLineHeight(
                        ref.lineHeightPx,
                        text.length,
                        if (lastLine != 0) false else ref.useDescentBottom,
                        ref.useDescentBottom,
                        ref.topRatio
                    ), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Unbounded width, line count and ellipsis width keep the single character on one
                // unellipsized line.
                val extraLayout =
                    builder.build(
                        StaticLayoutParams(
                            text, 0, text.length, textPaint, Int.MAX_VALUE, dir, TextLayoutDefaults.defaultAlignment,
                            Int.MAX_VALUE, null, Int.MAX_VALUE, 1.0f, 0.0f, 0, includePadding, fallbackLineSpacing,
                            0, 0, 0, 0, null, null
                        )
                    )
                val p1 = Paint.FontMetricsInt()
                p1.ascent = extraLayout.getLineAscent(0)
                p1.descent = extraLayout.getLineDescent(0)
                p1.top = extraLayout.getLineTop(0)
                p1.bottom = extraLayout.getLineBottom(0)
                p1
            }
        } else null

        // lastLineFontMetrics is still unset here, so the line bottom is measured without it
        lastLineExtra = if (extra == null) 0 else {
            // The extra is the probe's bottom minus the last line's padded height; a bottom of 30
            // against a padded line of 24 gives 6.
            extra.bottom - (getLineBottomWithPadding(lastLine) - getLineTopWithPadding(lastLine)).toInt()
        }
        lastLineFontMetrics = extra
        // Both offsets use the last visible line and the layout's own paint.
        startEllipsisOffset = EllipsisOffsets.startEllipsisOffset(layout, lastLine, layout.paint)
        endEllipsisOffset = EllipsisOffsets.endEllipsisOffset(layout, lastLine, layout.paint)
    }

    /**
     * A truncated layout ends at the bottom of its last visible line instead of at its full
     * height; all three paddings are then added, so a bottom of 60 plus 4, 3 and 0 gives 67.
     */
    fun getHeight(): Int {
        val truncatedHeight = if (didExceedMaxLines) layout.getLineBottom(lineCount - 1) else layout.height
        return truncatedHeight.plus(
            contentTopPadding +
                    contentBottomPadding +
                    lastLineExtra
        )
    }

    /**
     * Only the last visible line is shifted, by the sum of both ellipsis offsets; every other line
     * gets 0.
     */
    fun getLastLineExtra(line: Int) = when (line) {
        lineCount - 1 -> startEllipsisOffset + endEllipsisOffset
        else -> 0f
    }

    var cachedCursorPath: LayoutBidiHelper? = null
    /**
     * Created on first use and then reused; layout never changes after init, so the cached helper
     * matches it.
     */
    fun getCursorPath(): LayoutBidiHelper {
        return cachedCursorPath ?: LayoutBidiHelper(layout).also { cachedCursorPath = it }
    }

    fun getLineBaseline(line: Int): Float {
        val topPadding = contentTopPadding.toFloat()
        val extra = lastLineFontMetrics
        // For the last line with probe metrics, the baseline is the padded line top minus the
        // probe's ascent; contentTopPadding is then added to either value.
        val baseline = if (line == lineCount - 1 && extra != null) {
            getLineTopWithPadding(line) - extra.ascent
        } else layout.getLineBaseline(line).toFloat()
        return topPadding + baseline
    }

    fun getLineBottomWithPadding(line: Int): Float {
        val extra = lastLineFontMetrics
        if (line == lineCount - 1 && extra != null) {
            // With probe metrics, the last line's bottom is the previous line's raw bottom plus
            // the probe's bottom.
            return layout.getLineBottom(line - 1).toFloat() + extra.bottom
        }
        // Otherwise the top padding shifts every line down, and only the last line also gets the
        // bottom padding.
        return contentTopPadding.toFloat() + layout.getLineBottom(line) +
                if (line == lineCount - 1) contentBottomPadding else 0
    }

    /**
     * An ellipsis start of 0 is taken to mean the whole line is visible; otherwise the visible
     * part ends where the ellipsis begins, so a line start of 10 with ellipsis start 5 gives 15.
     */
    fun getLineVisibleEnd(line: Int): Int =
        if (layout.getEllipsisStart(line) == 0) {
            layout.getLineEnd(line)
        } else {
            layout.getLineStart(line) + layout.getEllipsisStart(line)
        }

    fun getLineTopWithPadding(line: Int): Float {
        val topPadding = if (line == 0) 0 else contentTopPadding
        val top = layout.getLineTop(line)
        return top.toFloat() + topPadding
    }

    /**
     * Clamped cursor position, plus the ellipsis shift when the offset lies on the last visible
     * line.
     */
    fun getPrimaryHorizontal(offset: Int, trailing: Boolean): Float =
        getCursorPath().getCursorHorizontal(
            offset,
            clamped = true,
            usePrimaryDirection = trailing
        ).plus(
            getLastLineExtra(layout.getLineForOffset(offset))
        )

    /**
     * Same as the primary position but unclamped, with the same last-line ellipsis shift.
     */
    fun getSecondaryHorizontal(offset: Int, trailing: Boolean): Float =
        getCursorPath().getCursorHorizontal(
            offset,
            clamped = false,
            usePrimaryDirection = trailing
        ).plus(
            getLastLineExtra(layout.getLineForOffset(offset))
        )

    var cachedBreakIterator: BoundaryState? = null
    /**
     * Built once from the layout's text and the paint's locale, then reused.
     */
    fun getBreakIterator() =
        cachedBreakIterator ?: run {
            BoundaryState(layout.text, layout.text.length, textPaint.textLocale).also {
                cachedBreakIterator = it
            }
        }
}
