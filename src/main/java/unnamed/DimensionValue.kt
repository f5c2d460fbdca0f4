package unnamed

import kotlin.math.min

@JvmInline
public value class DimensionValue(public val packedValue: Long) {

    public val width: Float
        get() {
            // The unspecified-size sentinel has no usable halves, so every accessor throws on it.
            if (packedValue == 9205357640488583168L) {
                SizeErrors.throwUnspecifiedSize()
            }
            // Width is the low 32 bits and height the high 32 bits, each a raw Float bit pattern.
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    public val height: Float
        get() {
            if (packedValue == 9205357640488583168L) {
                SizeErrors.throwUnspecifiedSize()
            }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    public val minDimension: Float
        get() {
            if (packedValue == 9205357640488583168L) {
                SizeErrors.throwUnspecifiedSize()
            }
            // Masking with 0x7fffffff drops each sign bit, so sizes are compared by absolute
            // value: (-3, 2) gives 2.
            return min(
                Float.fromBits(((packedValue shr 32) and 0x7fffffffL).toInt()),
                Float.fromBits((packedValue and 0x7fffffffL).toInt())
            )
        }

    public val isEmpty: Boolean
        get() {
            if (packedValue == 9205357640488583168L) {
                SizeErrors.throwUnspecifiedSize()
            }
            // Clears both halves when their sign bit is set, then checks whether either half is zero
            val value = packedValue and
                (((packedValue and 0x8000000080000000uL.toLong()) ushr 31) * -1).inv()
            return (value and 0xffffffffL and (value ushr 32)) == 0L
        }

    override fun toString(): String {
        return toStringPacked(packedValue)
    }

    public companion object {

        @JvmStatic
        public fun toStringPacked(packedValue: Long): String {
            // The sentinel is printed by name here instead of throwing as the accessors do.
            return if (packedValue != 9205357640488583168L) "Size(" + formatFloat(
                DimensionValue(packedValue).height
            ) + ", " + formatFloat(
                DimensionValue(packedValue).width
            ) + ")" else "Size.Unspecified"
        }

        /** The high half of a packed size (the first coordinate in Compose's packing). */
        @JvmStatic
        public fun getHeight(packedValue: Long): Float = DimensionValue(packedValue).height

        /** The low half of a packed size. */
        @JvmStatic
        public fun getWidth(packedValue: Long): Float = DimensionValue(packedValue).width

        /** The high half of a Compose size, as getHeight reads it from the packed form. */
        @JvmStatic
        public fun getHeight(size: androidx.compose.ui.geometry.Size): Float = size.width

        /** The low half of a Compose size, as getWidth reads it from the packed form. */
        @JvmStatic
        public fun getWidth(size: androidx.compose.ui.geometry.Size): Float = size.height

        @JvmStatic
        public fun height(packedValue: Long): Float = getHeight(packedValue)

        @JvmStatic
        public fun width(packedValue: Long): Float = getWidth(packedValue)

        @JvmStatic
        public fun getMinDimension(packedValue: Long): Float = DimensionValue(packedValue).minDimension

        @JvmStatic
        public fun isEmpty(packedValue: Long): Boolean = DimensionValue(packedValue).isEmpty

        @JvmStatic
        public fun isSame(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        public fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        public fun describe(packedValue: Long): String = toStringPacked(packedValue)
    }
}
