package unnamed

@JvmInline
value class IntPair2(val packed: Long) {

    /**
     * First [Int] value, stored in the upper 32 bits.
     */
    val first: Int get() = (packed shr 32).toInt()

    /**
     * Second [Int] value, stored in the lower 32 bits.
     */
    val second: Int get() = (packed and 0xffffffffL).toInt()

    override fun toString(): String = "($first, $second)"

    companion object {

        @JvmStatic
        fun pack(first: Int, second: Int): Long {
            // Masking stops a negative second from sign-extending into the upper half: pack(1, -1)
            // gives 0x00000001FFFFFFFF.
            return second.toLong() and 0xffffffffL or (first.toLong() shl 32)
        }
    }
}
