/*
 * Routes drag events through a tree of these nodes. focusTarget is the descendant under the event
 * position, and childFocusNode is a second receiver. Enter and exit go to childFocusNode when it
 * is set and to focusTarget otherwise, while focus events go to focusTarget first.
 * updateFocusTarget finds the target again for each event and attaches or detaches nodes when it
 * changes.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusChainNode(val initializer: (DragEventHolder) -> FocusNode?) : Modifier.Node(), ValueProvider3, PluginHost {
    var focusTarget: PluginHost? = null
    /**
     * Only cleared in the code shown. When it is non-null, it receives enter and exit in place of
     * focusTarget.
     */
    var childFocusNode: FocusNode? = null
    val defaultValue: DefaultFocusState = DefaultFocusState

    override fun produce(): Any {
        return defaultValue
    }

    /**
     * Both receivers are notified, but only focusTarget is dropped; childFocusNode stays.
     */
    override fun detachChildren(g: DragEventHolder) {
        childFocusNode?.detachChildren(g)
        focusTarget?.detachChildren(g)
        focusTarget = null
    }

    override fun dispatchEnter(g: DragEventHolder) {
        if (childFocusNode == null) {
            focusTarget?.dispatchEnter(g)
        } else {
            childFocusNode?.dispatchEnter(g)
        }
    }

    override fun dispatchExit(g: DragEventHolder) {
        if (childFocusNode == null) {
            focusTarget?.dispatchExit(g)
        } else {
            childFocusNode?.dispatchExit(g)
        }
    }

    override fun updateFocusTarget(g: DragEventHolder) {
        val oldTarget: PluginHost? = focusTarget
        val newTarget: PluginHost? = when {
            // While the position stays inside the old target, that target is kept and no search
            // runs.
            oldTarget != null && LayoutNodeUtils3.isPointInside(oldTarget, DragEventPositions.positionOf(g)) -> oldTarget
            else -> {
                val found: ValueProvider3? = if (!node.isAttached) {
                    null
                } else {
                    // first descendant that accepts the event at its position
                    var match: ValueProvider3? = null
                    // Stops at the first descendant, in traversal order, that the owner's drag and
                    // drop manager is interested in and that contains the position. A detached
                    // node returns null.
                    NodeTraversal.visitSubtreeIf(this) { current ->
                        val candidate = current as FocusChainNode
                        if (NodeTreeUtils.requireOwner(this@FocusChainNode).dragAndDropManager.isInterested(candidate) &&
                            LayoutNodeUtils3.isPointInside(candidate, DragEventPositions.positionOf(g))
                        ) {
                            match = current
                            TraversalAction.CancelTraversal
                        } else {
                            TraversalAction.ContinueTraversal
                        }
                    }
                    match
                }
                found as PluginHost?
            }
        }

        when {
            // For example, when the pointer moves from A to B, the third branch attaches B and
            // then detaches A. When the target stays the same, the update goes on to that target.
            // When there is no target, it goes to childFocusNode.
            newTarget != null && oldTarget == null -> {
                LayoutNodeUtils3.attachNode(newTarget, g)
                childFocusNode?.detachChildren(g)
            }

            newTarget == null && oldTarget != null -> {
                childFocusNode?.let { LayoutNodeUtils3.attachNode(it, g) }
                oldTarget.detachChildren(g)
            }

            newTarget != oldTarget -> {
                newTarget?.let { LayoutNodeUtils3.attachNode(it, g) }
                oldTarget?.detachChildren(g)
            }

            newTarget != null -> newTarget.updateFocusTarget(g)
            else -> childFocusNode?.updateFocusTarget(g)
        }

        // Assigned only after the transition calls, so they can still compare against the old
        // target.
        focusTarget = newTarget
    }

    override fun detachFocusTargets(g: DragEventHolder) {
        LayoutNodeUtils3.traverseDescendants(this) { current ->
            val chainNode = current as FocusChainNode
            // Detached subtrees are skipped as a whole. Each attached node clears both receivers.
            if (!chainNode.node.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                chainNode.childFocusNode?.detachFocusTargets(g)
                chainNode.childFocusNode = null
                chainNode.focusTarget = null
                TraversalAction.ContinueTraversal
            }
        }
    }

    override fun dispatchFocusEvent(g: DragEventHolder): Boolean {
        // The result of focusTarget is a non-null Boolean, so childFocusNode is asked only when
        // focusTarget is null. With neither set, the result is false.
        return focusTarget?.dispatchFocusEvent(g) ?: childFocusNode?.dispatchFocusEvent(g) ?: false
    }

    override fun y1() {
        // Both receivers are cleared without notifying either.
        childFocusNode = null
        focusTarget = null
    }
}
