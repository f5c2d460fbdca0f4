@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** The one shared row scope that a Row's content runs in (Compose's RowScopeInstance). */
object RowScopeSingleton {
    @JvmField
    val instance: RowScope = RowScopeInstance
}
