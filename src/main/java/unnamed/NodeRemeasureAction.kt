@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.f

internal object NodeRemeasureAction : Function1<f, Unit> {

    override fun invoke(node: f) {
        // X is called only on nodes for which Z returns true.
        if (node.Z()) {
            node.X()
        }
    }
}
