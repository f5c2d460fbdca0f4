package unnamed

import kotlin.jvm.internal.Ref

internal class DragTargetTraversal(
    private val rootNode: DragEventHolder,
    private val owner: FocusChainNode,
    private val foundTarget: Ref.BooleanRef,
) : (FocusChainNode) -> TraversalAction {
    override fun invoke(node: FocusChainNode): TraversalAction {
        // Nodes without a drag session are skipped together with their subtree.
        if (!node.hasDragSession) {
            return TraversalAction.SkipSubtreeAndContinueTraversal
        }
        // check throws IllegalStateException if a target is still set from before this session.
        check(node.childFocusNode == null) {
            "DragAndDropTarget self reference must be null at the start of a drag and drop session"
        }
        // Initialize the target when we first visit it in the search.
        val target = node.initializer(rootNode)
        node.childFocusNode = target

        if (target != null) {
            // Only nodes whose initializer produced a target are registered with the owner's
            // drag-and-drop manager.
            requireOwner(owner).dragAndDropManager.register(node)
        }
        // Sticky OR: once any visited node yields a target, the flag stays true.
        foundTarget.element = foundTarget.element || target != null
        return TraversalAction.ContinueTraversal
    }
}
