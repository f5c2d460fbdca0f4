@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/** Compose's modifier-node tree helpers (DelegatableNodeKt) that the focus code calls. */
internal object NodeTreeUtils {
    fun requireOwner(node: DelegatableNode): androidx.compose.ui.node.Owner = node.requireOwner()

    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** Removes and returns the last node of a traversal stack. */
    fun <T> pop(stack: MutableVector<T>): T = stack.removeAt(stack.size - 1)

    /** Pushes the head nodes of [node]'s child layout nodes, last child first, so the first is popped first. */
    fun addChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode().zSortedChildren
        for (i in children.size - 1 downTo 0) stack.add(children[i].nodes.head)
    }
}
