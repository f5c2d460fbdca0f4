@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal class DirtyNodeQueues {
    /** Queue of nodes that need measure. */
    val measureQueue = DepthSortedNodeSet()

    /** Queue of nodes that need layout. */
    val layoutQueue = DepthSortedNodeSet()

    /**
     * When isUpOrDown is true, the node goes into both queues. Otherwise it goes only into the
     * layout queue, and only if no measure is queued for it.
     */
    fun schedule(layoutNode: LayoutNode, isUpOrDown: Boolean) {
        if (isUpOrDown) {
            measureQueue.addNode(layoutNode)
            layoutQueue.addNode(layoutNode)
        } else {
            // if the node is already in the measure queue, we don't need
            // to add it separately.
            if (measureQueue.nodes.contains(layoutNode).not()) {
                layoutQueue.addNode(layoutNode)
            }
        }
    }

    /**
     * When isUpOrDown is true, only the measure queue counts.
     */
    fun isScheduled(layoutNode: LayoutNode, isUpOrDown: Boolean) =
        if (isUpOrDown) {
            measureQueue.nodes.contains(layoutNode)
        } else {
            measureQueue.nodes.contains(layoutNode) || layoutQueue.nodes.contains(layoutNode)
        }

    fun hasPending(): Boolean {
        return layoutQueue.nodes.isNotEmpty() || measureQueue.nodes.isNotEmpty()
    }
}
