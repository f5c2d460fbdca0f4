@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** A text unit's packed type and its float value. */
object TextUnitValues {
    @JvmStatic fun typeOf(unit: TextUnit): Long = unit.rawType

    @JvmStatic fun rawValue(unit: TextUnit): Float = unit.value

    /** [typeOf] for a text unit given as its packed Long (UnitConverter): the type bits. */
    @JvmStatic fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    /** [rawValue] for a text unit given as its packed Long (UnitConverter): the float in the low bits. */
    @JvmStatic fun rawValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
