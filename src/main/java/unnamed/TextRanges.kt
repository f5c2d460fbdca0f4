package unnamed

/**
 * Text ranges: the characters that count toward a text's length (all but spaces and control
 * characters), and a selection packed into one Long (start in the high 32 bits, end in the low).
 */
object TextRanges {
    val countedChars: CharRange = '!'..Char.MAX_VALUE
    val allowedChars: CharRange = countedChars

    @JvmStatic fun packTextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun getMin(packed: Long): Int = minOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

    @JvmStatic fun getMax(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
