package unnamed

/**
 * The drag-and-drop events a node of the drop-target chain (FocusChainNode) takes, each with the drag event it
 * arrived with: [dispatchEnter] and [dispatchExit] as the drag enters or leaves the node, [updateFocusTarget] as it
 * moves over it, [dispatchFocusEvent] for the drop (true when it was taken), [detachChildren] when the drag ends
 * and [detachFocusTargets] to clear the targets below the node.
 */
interface NodeBehavior {
    fun dispatchEnter(g: DragEventHolder)

    fun dispatchExit(g: DragEventHolder)

    fun updateFocusTarget(g: DragEventHolder)

    fun dispatchFocusEvent(g: DragEventHolder): Boolean

    fun detachChildren(g: DragEventHolder)

    fun detachFocusTargets(g: DragEventHolder)
}
