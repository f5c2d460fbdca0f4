@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * A set of [LayoutNode]s kept in the order given by its comparator. Only
 * attached nodes may be added to or removed from the set.
 */
internal class DepthSortedNodeSet {

    val depthSortedNodes = ComparatorTreeSet(ZOrderComparator2())
    /**
     * NONE mode means the factory runs on first access without locking.
     */
    val lazyHolder = lazy(LazyThreadSafetyMode.NONE, NodeSetFactory.factory)

    fun addNode(node: LayoutNode) {
        // Both add and remove throw for an unattached node, so callers must check attachment
        // before changing the set.
        if (!node.isAttached) throwIllegalStateException("DepthSortedSet.add called on an unattached node")

        depthSortedNodes.add(node)
    }

    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) throwIllegalStateException("DepthSortedSet.remove called on an unattached node")

        return depthSortedNodes.remove(node)
    }

    override fun toString() = depthSortedNodes.toString()
}
