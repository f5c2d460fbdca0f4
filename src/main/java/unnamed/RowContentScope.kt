@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** A Row's content scope (Compose's RowScope), with the scope Row itself hands its content as [instance]. */
class RowContentScope(scope: RowScope) : RowScope by scope {
    companion object {
        @JvmField
        val instance = RowContentScope(RowScopeInstance)
    }
}
