/*
 * Calls X on a layout node only when Z returns true; the suppression allows both calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal object NodeRemeasureAction : Function1<LayoutNode, Unit> {

    override fun invoke(node: LayoutNode) {
        if (node.Z()) {
            node.X()
        }
    }
}
