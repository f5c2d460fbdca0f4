@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** A text unit's packed type and its float value. */
object TextUnitValues {
    @JvmStatic fun typeOf(unit: TextUnit): Long = unit.rawType

    @JvmStatic fun rawValue(unit: TextUnit): Float = unit.value
}
