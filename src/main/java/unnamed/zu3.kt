@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** Compose's RowScopeInstance under its lost name. */
object zu3 {
    @JvmField
    val a: RowScope = RowScopeInstance
}

/** Compose's TextUnitType members on its packed value, under their lost names. */
object zb4 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun b(type: Long): String = when (type) {
        0L -> "Unspecified"
        0x100000000L -> "Sp"
        0x200000000L -> "Em"
        else -> "Invalid"
    }
}
