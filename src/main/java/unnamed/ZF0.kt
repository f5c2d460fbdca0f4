package unnamed

/**
 * Lost name of Compose's packed Dp pair (DpSize / DpOffset): the first value (width, x) in the high
 * 32 bits, the second (height, y) in the low 32 bits, each as a Dp's Float value.
 */
object ZF0 {
    /** The second value (height, y). */
    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The first value (width, x). */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
}
