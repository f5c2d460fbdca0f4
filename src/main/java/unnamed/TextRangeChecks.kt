package unnamed

import androidx.compose.ui.text.TextRange

/** Whether a selection is collapsed (its start equals its end), packed (start high, end low) or not. */
object TextRangeChecks {
    @JvmStatic fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xFFFFFFFFL).toInt()

    fun isCollapsed(range: TextRange): Boolean = range.collapsed
}
