package unnamed

/** A text range packed into a Long: start in the upper 32 bits, end in the lower (as Compose's TextRange). */
object PackedTextRange {
    /** True when the range runs backwards (its start lies after its end). */
    fun isReversed(range: Long): Boolean = (range shr 32).toInt() > (range and 0xffffffffL).toInt()
}
