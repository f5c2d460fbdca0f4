@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints under its lost name, on the packed Long the measure policies pass: a is
 * copy with the library's default mask (bit i set: argument i keeps the constraints' own value),
 * g/h the max height/width, i/j the min height/width.
 */
object T70 {
    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val given = Constraints(constraints)
        return given.copy(
            minWidth = if (defaults and 1 != 0) given.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) given.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) given.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) given.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
