/*
 * Casts its argument to LayoutNode and calls t0(false) when Z() returns true.
 */
package unnamed

object ResetLayoutLambda : (Any) -> Unit {

    override fun invoke(node: Any) {
        val layoutNode = node as androidx.compose.ui.node.LayoutNode
        if (layoutNode.Z()) {
            layoutNode.t0(false)
        }
    }
}
