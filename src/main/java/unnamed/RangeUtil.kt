package unnamed

/**
 * Packs [start] into the upper and [end] into the lower 32 bits of a [Long].
 *
 * Both [start] and [end] must be non-negative.
 */
fun packTextRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // The mask keeps end in the low 32 bits; e.g. start 2 and end 5 pack to 0x0000000200000005.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Returns the packed [range] with both ends coerced in [0, length].
 */
fun coerceTextRange(length: Int, range: Long): Long {
    // A signed shift restores start, which was non-negative when packed.
    val rangeStart = (range shr 32).toInt()
    val start = rangeStart.coerceIn(0, length)
    val rangeEnd = (range and 0xffffffffL).toInt()
    val end = rangeEnd.coerceIn(0, length)
    // The same Long comes back when nothing is clamped; e.g. length 3 turns (2, 5) into (2, 3).
    return if (start == rangeStart && end == rangeEnd) range else packTextRange(start, end)
}

/**
 * Returns the part of [sequence] covered by the packed [range].
 */
fun substringByRange(range: Long, sequence: CharSequence): String =
    sequence.subSequence(IntervalConstants.getStart(range), IntervalConstants.getEnd(range)).toString()

/** The functions above as statics of the file, the way the code calls them. */
object RangeUtil {
    @JvmStatic
    fun packTextRange(start: Int, end: Int): Long = unnamed.packTextRange(start, end)

    @JvmStatic
    fun coerceTextRange(length: Int, range: Long): Long = unnamed.coerceTextRange(length, range)

    @JvmStatic
    fun range(start: Int, end: Int): androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange(start, end)
}
