/*
 * Orders focus target nodes. When both nodes pass i.f, each is mapped to its layout node, and the
 * chains reached by repeated J() calls are compared from the front. The first pair of entries that
 * differ is ordered by their K() values. Nodes on the same layout node compare equal, and chains
 * that never differ within the shorter length raise an error. When only one node passes i.f, that
 * node sorts first; when neither passes, they compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.i

import java.util.Comparator

internal object FocusTargetComparator : Comparator<FocusTargetNode> {
    override fun compare(a: FocusTargetNode, b: FocusTargetNode): Int {
        if (i.f(a) && i.f(b)) {
            val layoutNodeA = NodeLookup.requireLayoutNode(a)
            val layoutNodeB = NodeLookup.requireLayoutNode(b)

            // Nodes on the same layout node keep their natural order.
            if (layoutNodeA == layoutNodeB) {
                return 0
            }

            // Paths from the root down to each layout node.
            val parents = ArrayList<androidx.compose.ui.node.LayoutNode>()
            // Prepending with add(0, …) puts the last node reached by J() at index 0, so both
            // lists can be compared index by index from the front.
            var node: androidx.compose.ui.node.LayoutNode? = layoutNodeA
            while (node != null) {
                parents.add(0, node)
                node = node.J()
            }
            val otherParents = ArrayList<androidx.compose.ui.node.LayoutNode>()
            var otherNode: androidx.compose.ui.node.LayoutNode? = layoutNodeB
            while (otherNode != null) {
                otherParents.add(0, otherNode)
                otherNode = otherNode.J()
            }

            // The first differing ancestors decide the order.
            val lastIndex = minOf(parents.size - 1, otherParents.size - 1)
            // lastIndex is the last index both lists share; with sizes 3 and 5 the loop checks
            // indices 0 to 2.
            for (index in 0..lastIndex) {
                if (parents[index] != otherParents[index]) {
                    return parents[index].K().compareTo(otherParents[index].K())
                }
            }
            // Reached when one chain is a prefix of the other, for example chains of lengths 3 and
            // 5 whose first 3 entries match.
            error(
                "Could not find a common ancestor between the two FocusModifiers."
            )
        }

        // For example, if a passes i.f and b does not, the result is -1 and a sorts before b.
        return when {
            i.f(a) -> -1
            i.f(b) -> 1
            else -> 0
        }
    }
}
