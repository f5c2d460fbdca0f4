@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode

/** Comparator for [LayoutNode]s that sorts them by their depth in the tree, then by hash code. */
class ZOrderComparator2 : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int {
        val zCompare = a.depth.compareTo(b.depth)
        return if (zCompare != 0) {
            zCompare
        } else {
            // Hash code breaks ties, so distinct nodes with equal depth rarely compare as equal.
            a.hashCode().compareTo(b.hashCode())
        }
    }
}
