package unnamed

@kotlin.jvm.JvmInline
value class TextDirection(
    private val value: Int
) {
    override fun toString(): String {
        // Int.MIN_VALUE means Unspecified, and any value outside 1..5 prints as "Invalid".
        return when (value) {
            1 -> "Ltr"
            2 -> "Rtl"
            3 -> "Content"
            4 -> "ContentOrLtr"
            5 -> "ContentOrRtl"
            Int.MIN_VALUE -> "Unspecified"
            else -> "Invalid"
        }
    }

    companion object {
        /** Whether two packed TextDirection values are the same (TextDirectionUtils compares them so). */
        fun isSameValue(i: Int, i2: Int): Boolean = i == i2
    }
}
