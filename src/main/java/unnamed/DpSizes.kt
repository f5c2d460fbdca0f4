package unnamed

/** The halves of a packed DpSize (width in the high, height in the low 32 bits), in dp. */
object DpSizes {
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
