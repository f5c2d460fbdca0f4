/*
 * Keeps the placeholders that intersect the range from start to end and shifts them so they are
 * relative to start, for per-paragraph layout.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.Placeholder

object ParagraphPlaceholders {

    fun shiftPlaceholders(
        start: Int,
        end: Int,
        placeholders: List<AnnotatedText.Range<Placeholder>>,
    ): ArrayList<AnnotatedText.Range<Placeholder>> {
        // 1. Get the list of the overlapping placeholders.
        val flattenedPlaceholders = ArrayList<AnnotatedText.Range<Placeholder>>(placeholders.size)
        for (ix in placeholders.indices) {
            val placeholder = placeholders[ix]
            // Intersection is decided by AnnotationRangeUtils.intersects. Placeholders wholly
            // outside the range are dropped before any check.
            if (AnnotationRangeUtils.intersects(start, end, placeholder.start, placeholder.end)) {
                flattenedPlaceholders.add(placeholder)
            }
        }

        // 2. Update the coordinates of the text ranges by subtracting text paragraph start
        // location from each placeholder's start/end.
        val shiftedPlaceholders = ArrayList<AnnotatedText.Range<Placeholder>>(flattenedPlaceholders.size)
        for (ix in flattenedPlaceholders.indices) {
            val placeholder = flattenedPlaceholders[ix]
            // A placeholder that intersects the paragraph but reaches past either edge fails with
            // IllegalArgumentException. Placeholders must never straddle paragraph boundaries.
            require(start <= placeholder.start && placeholder.end <= end) {
                "placeholder can not overlap with paragraph."
            }

            // For example, with start 10 and end 30, a placeholder at 12..15 becomes 2..5. The
            // item and tag are unchanged.
            shiftedPlaceholders.add(
                AnnotatedText.Range(
                    placeholder.item,
                    placeholder.start - start,
                    placeholder.end - start,
                    placeholder.tag
                )
            )
        }

        return shiftedPlaceholders
    }
}
