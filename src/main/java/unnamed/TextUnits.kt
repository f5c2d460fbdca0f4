@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Compose's TextUnit on its packed form: the unit type in bits 32 and up (1 shl 32 Sp, 2 shl 32
 * Em, 0 unspecified), the float value below.
 */
object TextUnits {
    val Unspecified: TextUnit = TextUnit.Unspecified

    @JvmStatic fun sp(value: Int): TextUnit = value.sp

    @JvmStatic fun of(packed: Long): TextUnit = TextUnit(packed)

    @JvmStatic fun rawType(unit: TextUnit): Long = unit.rawType

    @JvmStatic fun getType(unit: TextUnit): Long = unit.rawType

    @JvmStatic fun value(unit: TextUnit): Float = unit.value

    @JvmStatic fun getFloatValue(unit: TextUnit): Float = unit.value
}
