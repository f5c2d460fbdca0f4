package unnamed

import androidx.compose.ui.text.TextRange

/** A selection's ends, as Compose's TextRange or packed into one Long (start high, end low). */
object TextSelectionRange {
    @JvmStatic fun getStart(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic fun getEnd(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic fun isSameRange(first: Long, second: Long): Boolean = first == second

    fun getStart(range: TextRange): Int = range.start

    fun getEnd(range: TextRange): Int = range.end

    fun isSameRange(first: TextRange, second: TextRange): Boolean = first == second
}
