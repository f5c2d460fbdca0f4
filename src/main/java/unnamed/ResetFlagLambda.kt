package unnamed

import androidx.compose.ui.node.LayoutNode

internal object ResetFlagLambda : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        // Nodes that are not a valid owner scope are skipped without a relayout.
        if (node.isValidOwnerScope) {
            node.requestRelayout(false)
        }
    }
}
