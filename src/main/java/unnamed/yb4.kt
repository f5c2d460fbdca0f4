@file:Suppress("ClassName")

package unnamed

/** Compose's TextUnit functions (TextUnitKt) on packed text units, under their lost names. */
object yb4 {
    private const val UNIT_SP = 0x100000000L

    /** [value].sp. */
    @JvmStatic
    fun c(value: Int): Long = e(value.toFloat(), UNIT_SP)

    /** Whether the unit is Unspecified (isUnspecified). */
    @JvmStatic
    fun d(packed: Long): Boolean = packed and 0xff00000000L == 0L

    /** A packed text unit of [unitType] and [value] (pack). */
    @JvmStatic
    fun e(value: Float, unitType: Long): Long = unitType or (value.toBits().toLong() and 0xffffffffL)
}
