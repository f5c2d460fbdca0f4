@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's lost name for Box.kt's scope: [a] is the library's BoxScope instance, [a_4] its members. */
object b {
    @JvmField
    val a: BoxScope = BoxScopeInstance

    object a_4 {
        /** BoxScope.align. */
        @JvmStatic
        fun b(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

        /** BoxScope.matchParentSize. */
        @JvmStatic
        fun k(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }
    }
}
