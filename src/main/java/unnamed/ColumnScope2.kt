@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** The column scope compose's Column hands its content (its internal ColumnScopeInstance). */
object ColumnScope2 {
    val instance: ColumnScope get() = ColumnScopeInstance
}
