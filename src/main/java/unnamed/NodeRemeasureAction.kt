package unnamed

import androidx.compose.ui.node.f

object NodeRemeasureAction : Function1<f, Unit> {

    override fun invoke(node: f) {
        // X is called only on nodes for which Z returns true.
        if (node.Z()) {
            node.X()
        }
    }
}
