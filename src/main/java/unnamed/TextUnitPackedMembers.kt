@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

// Compose's TextUnit's members of its compiled form that work on the packed Long (the unit type in
// bits 32..39, the value's float bits below), under their lost names.

/** TextUnit.Companion under its lost name, reached as `TextUnit.a`; `TextUnit.a.a()` is Unspecified. */
object TextUnitCompanionA {
    fun a(): Long = TextUnit.Unspecified.packedValue
}

val TextUnit.Companion.a: TextUnitCompanionA get() = TextUnitCompanionA

/** equals of two packed text units. */
fun TextUnit.Companion.a(first: Long, second: Long): Boolean = first == second

/** The packed unit type (getRawType). */
fun TextUnit.Companion.b(packed: Long): Long = packed and 0xff00000000L

/** The value (getValue). */
fun TextUnit.Companion.c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
