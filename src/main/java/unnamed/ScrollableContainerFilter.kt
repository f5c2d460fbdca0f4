package unnamed

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/**
 * Ancestor visitor that records in [found] whether a matching scrollable container was seen
 * and stops the traversal once one was.
 */
internal class ScrollableContainerVisitor(
    private val found: Ref.BooleanRef
) : (TraversableNode) -> Boolean {
    override fun invoke(node: TraversableNode): Boolean {
        // Once true it stays true, and every node must be a ScrollableContainerNode or the cast
        // throws.
        found.element = found.element || (node as ScrollableContainerNode).B
        // Returning false stops the traversal.
        return !found.element
    }
}
