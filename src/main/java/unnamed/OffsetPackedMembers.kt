@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset

// Compose's Offset's compiled (packed Long) functions, under their lost names.

private fun offsetOf(packed: Long): Offset = Offset(packed)

/** copy(x, y) in its `$default` form: bit 1 keeps x and sets y to [value], bit 2 keeps y and sets x. */
fun Offset.Companion.a(packed: Long, value: Float, defaults: Int): Long = offsetOf(packed).let {
    it.copy(x = if (defaults and 1 != 0) it.x else value, y = if (defaults and 2 != 0) it.y else value).packedValue
}

/** getDistance. */
fun Offset.Companion.d(packed: Long): Float = offsetOf(packed).getDistance()

/** getX. */
fun Offset.Companion.f(packed: Long): Float = offsetOf(packed).x

/** getY. */
fun Offset.Companion.g(packed: Long): Float = offsetOf(packed).y

/** minus. */
fun Offset.Companion.i(packed: Long, other: Long): Long = (offsetOf(packed) - offsetOf(other)).packedValue

/** plus. */
fun Offset.Companion.j(packed: Long, other: Long): Long = (offsetOf(packed) + offsetOf(other)).packedValue

/** times, the factor first. */
fun Offset.Companion.k(factor: Float, packed: Long): Long = (offsetOf(packed) * factor).packedValue
