package unnamed

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

internal object EllipsisOffsets {
    /**
     * Calculate the inverse difference of start-ellipsis string to left line coordinate
     *
     * Basically verifies whether ellipsis was used and the layout needs to be shifted to prevent
     * ellipsized text from being truncated at line start.
     *
     * @param line line to check
     */
    fun startEllipsisOffset(layout: Layout, line: Int, ellipsizedWidthPaint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)

        // Only ellipsized left-to-right lines that start left of 0 get a shift; all other lines
        // return 0.
        return if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f
        ) {
            val lineStart = layout.getLineStart(line)
            val ellipsisStart = layout.getEllipsisStart(line)

            // Example: lineLeft -20, ellipsis start at 30 and "…" 10 wide give ellipsisWidth 60;
            // layout width 100 then gives 60, or 40 when centered.
            val primaryHorizontal = layout.getPrimaryHorizontal(lineStart + ellipsisStart)
            val ellipsisWidth =
                primaryHorizontal - lineLeft + ellipsizedWidthPaint.measureText("…")

            val alignment = layout.getParagraphAlignment(line)
            // Centered text splits the free space in half; abs(lineLeft) adds back the part cut
            // off at the left.
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - ellipsisWidth) / 2f + abs(lineLeft)
            } else {
                (layout.width - ellipsisWidth) + abs(lineLeft)
            }
        } else {
            0f
        }
    }

    /**
     * Calculate the difference of ellipsis string and line end coordinates to layout width
     *
     * Basically verifies whether ellipsis was used and the layout needs to be shifted to prevent
     * ellipsized text from being truncated at layout end (eg. text align right or center).
     *
     * @param line line to check
     */
    fun endEllipsisOffset(layout: Layout, line: Int, ellipsizedWidthPaint: Paint): Float {
        return if (layout.getEllipsisCount(line) > 0) {
            // Mirror case: only right-to-left lines whose right edge passes the layout width get a
            // shift.
            if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < layout.getLineRight(line)
            ) {
                val lineStart = layout.getLineStart(line)
                val ellipsisStart = layout.getEllipsisStart(line)

                val primaryHorizontal = layout.getPrimaryHorizontal(lineStart + ellipsisStart)
                val ellipsisWidth =
                    layout.getLineRight(line) - primaryHorizontal + ellipsizedWidthPaint.measureText("…")
                val alignment = layout.getParagraphAlignment(line)
                if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    // Example: width 100, lineRight 120, ellipsisWidth 60 give -40 centered and
                    // -60 otherwise.
                    layout.width - layout.getLineRight(line) - (layout.width - ellipsisWidth) / 2f
                } else {
                    layout.width - layout.getLineRight(line) - (layout.width - ellipsisWidth)
                }
            } else {
                0f
            }
        } else {
            0f
        }
    }
}
