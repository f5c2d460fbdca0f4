@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode

/** Compose's DelegatableNode helpers (DelegatableNodeKt) under the holder name the traversal and draw code call. */
internal object DelegatableNodes {
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** The coordinator of [node] for the node kind whose mask is [kind] (4 = draw). */
    fun requireCoordinator(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))

    /** Removes and returns the last node of a traversal stack; null when there is no stack or it is empty. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Pushes the head nodes of [node]'s child layout nodes, last child first. */
    fun addLayoutNodeChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) = NodeTreeUtils.addChildren(stack, node)
}
