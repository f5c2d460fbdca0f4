/*
 * When its coordinator updates, the node stores it and, if attached, passes it to the nearest
 * ScrollableModifierNode ancestor, or passes null when the coordinator is not attached. produce
 * hands out the companion key object.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusTargetNode2 : Modifier.Node(), ValueProvider3, NodeUpdateListener {
    companion object FocusKey

    var attached = false
    var parentNode: androidx.compose.ui.node.NodeCoordinator? = null
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun produce(): Any = FocusKey

    override fun onNodeUpdated(coordinator: androidx.compose.ui.node.NodeCoordinator) {
        parentNode = coordinator
        // The coordinator is stored before this check, so a later update still sees the latest one
        // even if this one was skipped.
        if (!this.attached) return
        if (coordinator.a1().isAttached) {
            val node = parentNode
            if (node != null && node.a1().isAttached) {
                findFocusParent()?.propagateScroll(parentNode)
            }
        } else {
            findFocusParent()?.propagateScroll(null)
        }
    }

    /**
     * Returns null on a detached node, so the ancestor search only runs while attached.
     */
    fun findFocusParent(): ScrollableModifierNode? =
        if (isAttached) NodeTraversal.findAncestorByKey(this, ScrollableModifierNode.Key) as? ScrollableModifierNode else null
}
