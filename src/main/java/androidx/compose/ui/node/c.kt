@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The app's lost name for the library's internal ComposeUiNode; [a] is its companion, whose members the app reaches under two names each. */
internal object c {
    internal object a {
        /** ComposeUiNode.Constructor. */
        @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
        @JvmField val b_3: () -> ComposeUiNode = b

        /** ComposeUiNode.SetModifier. */
        @JvmField val d: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
        @JvmField val d_2: ComposeUiNode.(Modifier) -> Unit = d

        /** ComposeUiNode.SetResolvedCompositionLocals. */
        @JvmField val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
        @JvmField val e_3: ComposeUiNode.(CompositionLocalMap) -> Unit = e

        /** ComposeUiNode.SetMeasurePolicy. */
        @JvmField val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        @JvmField val f_3: ComposeUiNode.(MeasurePolicy) -> Unit = f

        /** ComposeUiNode.SetCompositeKeyHash. */
        @JvmField val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    }
}
