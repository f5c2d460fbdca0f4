/*
 * Pointer and node-tree helpers: an inclusive bounds test of a point against a node's rectangle
 * relative to the root, attaching a node together with its ancestors, and a descendant traversal
 * gated by a callback.
 */
package unnamed

internal fun PluginHost.isPointInside(currentPosition: Long): Boolean {
    if (this.drawNode.isAttached) {
        val coordinates =
            NodeTreeUtils.requireNode(this).L.b

        if (coordinates.c0.isAttached) {
            val currentSize = coordinates.size
            val currentPositionInRoot = coordinates.U(0L)
            val left = Offset2.x(currentPositionInRoot)
            val top = Offset2.y(currentPositionInRoot)
            // The packed size keeps the width in the upper and the height in the lower 32 bits.
            val right: Float = left + (currentSize shr 32).toInt()
            val bottom: Float = top + (currentSize and 0xFFFFFFFF).toInt()

            // Edges count as inside: with left 10 and width 20, x values 10 and 30 both pass.
            return (left <= Offset2.x(currentPosition) &&
                    Offset2.x(currentPosition) <= right &&
                    top <= Offset2.y(currentPosition) &&
                    Offset2.y(currentPosition) <= bottom)
        }
    }

    // Reached when either attachment check fails.
    return false
}

internal fun NodeTraversalHost.attachNode(
    nodeToAttach: NodeHolder,
) {
    attach(node = nodeToAttach)
    attachAncestors(node = nodeToAttach)
}

internal fun DrawNodeProvider.traverseDescendants(
    descend: (DrawNodeProvider) -> Any,
) {
    // Children are visited only when the callback returns ContinueTraversal for this node itself.
    if (descend(this) == TraversalAction.ContinueTraversal) {
        NodeTraversal.visitSubtreeIf(
            nodeHolder = this,
            descend = descend,
        )
    }
}
