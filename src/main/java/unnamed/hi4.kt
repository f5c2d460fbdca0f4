package unnamed

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

/** Lost name of Compose's TraversableNode helpers (TraversableNodeKt). */
object hi4 {
    /** findNearestAncestor: the nearest ancestor with the same traverse key, or null. */
    fun <T : TraversableNode> b(node: T): T? = node.findNearestAncestor()
}
