@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// Compose's layout Constraints; the hand-written layout code passes them as their packed Long and
// reads them through the functions below.

val Constraints.packedValue: Long get() = value

fun Constraints.Companion.minWidth(packed: Long): Int = Constraints(packed).minWidth

fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.minHeight(packed: Long): Int = Constraints(packed).minHeight

fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight

/** The main axis of orientation-independent constraints is packed as the width. */
fun Constraints.Companion.maxMainAxis(packed: Long): Int = Constraints(packed).maxWidth

/** Only meaningful when the width is fixed: minWidth == maxWidth. */
fun Constraints.Companion.width(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.height(packed: Long): Int = Constraints(packed).maxHeight

fun Constraints.Companion.hasBoundedWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

fun Constraints.Companion.hasBoundedHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

fun Constraints.Companion.hasFixedWidth(packed: Long): Boolean = Constraints(packed).hasFixedWidth

fun Constraints.Companion.hasFixedHeight(packed: Long): Boolean = Constraints(packed).hasFixedHeight

fun Constraints.Companion.areEqual(first: Long, second: Long): Boolean = first == second

fun Constraints.Companion.equalsPacked(first: Long, second: Long): Boolean = first == second

fun Constraints.Companion.describe(packed: Long): String = Constraints(packed).toString()

/** An IntSize packed into a Long. */
fun Constraints.Companion.of(width: Int, height: Int): Long = IntSize(width, height).packedValue

/**
 * Constraints.copy with a default mask: bit 0 keeps minWidth, bit 1 maxWidth, bit 2 minHeight and
 * bit 3 maxHeight of the given constraints.
 */
fun Constraints.Companion.of(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val constraints = Constraints(packed)
    return constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    ).value
}
