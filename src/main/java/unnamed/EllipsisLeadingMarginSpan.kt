/*
 * A leading margin span that takes no width and only moves drawing: when the layout's last line is
 * ellipsized, it translates the canvas horizontally by the sum of the start and end ellipsis
 * shifts. Earlier lines, and a last line with no ellipsis, draw without any shift.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisLeadingMarginSpan() : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && paint != null)
        {
            val line = layout.getLineForOffset(start)
            // getLineForOffset(start) maps the start offset to a line index, and only the layout's
            // last line, lineCount - 1, is considered.
            if (line == layout.lineCount - 1)
            {
                val textDefaults = TextDefaults.current
                // Offsets the canvas when the last line is ellipsized
                if (layout.getEllipsisCount(line) > 0)
                {
                    val startEllipsis = ellipsisStartShift(layout, line, paint)
                    val endEllipsis = ellipsisEndShift(layout, line, paint)
                    // Both shifts add up; for example, 0 at the start and 12 at the end move the
                    // canvas 12 pixels, and a zero sum leaves the canvas untouched.
                    val shift = startEllipsis + endEllipsis
                    if (shift != 0f) canvas!!.translate(shift, 0f)
                }
            }
        }

        return
    }

    /**
     * Zero for first and later lines alike, so the span reserves no margin.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
