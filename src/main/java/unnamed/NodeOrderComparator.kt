@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import java.util.Comparator

/**
 * In case the primary comparator has declared several items to be equal,
 * this comparator allows to keep the compared items' order by compare their
 * node order.
 */
class NodeOrderComparator<T : RankedItem>(private val delegate: Comparator<T>) : Comparator<T> {
    /**
     * A nonzero delegate result wins, and only ties fall back to node order.
     */
    override fun compare(
        first: T,
        second: T,
    ): Int = delegate.compare(first, second).takeIf { it != 0 } ?: LayoutNode.Y.compare(first.node, second.node)
}
