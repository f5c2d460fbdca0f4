/*
 * Two-dimensional velocity that stores the raw bits of two Floats in one Long, x high and y low.
 * Getters unpack the halves, and each operator unpacks, works per axis, then repacks the same way.
 */
package unnamed

// x is packed into the high 32 bits, y into the low 32 bits
@JvmInline
value class PxPerSecond(val packedValue: Long) {

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Keeps only the low 32 bits, which hold y.
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Compares the raw bits, so the result is true only when both halves are all zero bits; a -0f
     * axis has its sign bit set, so isZero is false even though it equals zero.
     */
    val isZero: Boolean get() = packedValue == 0L

    /**
     * y is masked before the OR because toLong sign-extends: a negative y would fill the upper 32
     * bits with ones and overwrite x.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PxPerSecond =
        PxPerSecond((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    operator fun minus(other: PxPerSecond): PxPerSecond {
        val newX = x - other.x
        val newY = y - other.y
        return PxPerSecond((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun plus(other: PxPerSecond): PxPerSecond {
        val newX = x + other.x
        val newY = y + other.y
        return PxPerSecond((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun times(operand: Float): PxPerSecond {
        val newX = x * operand
        val newY = y * operand
        return PxPerSecond((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    override fun toString(): String = "($x, $y) px/sec"

    /** The static forms compiled callers use on the packed value (x high, y low). */
    companion object {
        fun pack(x: Float, y: Float): Long = packFloats(x, y)

        /**
         * Reads the low half of a packed Long, the same bits the instance getter uses.
         */
        fun y(packed: Long): Float = PxPerSecond(packed).y
    }
}
