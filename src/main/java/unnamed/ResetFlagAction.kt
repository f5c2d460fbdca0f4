/*
 * A function object over layout nodes: when node.Z() is true, it calls node.v0(false).
 */
package unnamed

internal object ResetNodeFlagAction : (androidx.compose.ui.node.LayoutNode) -> Unit {
    override fun invoke(node: androidx.compose.ui.node.LayoutNode) {
        if (node.Z()) {
            node.v0(false)
        }
    }
}
