@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange members under their lost names. */
object Ya4 {
    /** TextRange.Zero. */
    val b: TextRange = TextRange.Zero

    /** Whether the range is collapsed (a cursor). */
    @JvmStatic
    fun c(range: TextRange): Boolean = range.collapsed

    /** The range's length. */
    @JvmStatic
    fun d(range: TextRange): Int = range.length
}

/** Compose's TextRange(start, end) under its lost name. */
object Za4 {
    @JvmStatic
    fun a(start: Int, end: Int): TextRange = TextRange(start, end)
}
