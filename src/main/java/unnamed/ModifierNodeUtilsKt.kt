/*
 * Walks down the child chain from a draw node and returns the first node whose kind set shares a
 * bit with the mask, or null if none does.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Modifier

internal fun DrawNodeProvider.findNode(mask: Int): Modifier.Node? {
    var node = this.drawNode.child

    // The aggregate check skips the walk when no descendant carries any mask bit.
    if (node != null && node.aggregateChildKindSet and mask != 0) while (node != null) {
        with(node) {
            when {
                // A node with kind bit 2 ends the search
                kindSet and 2 != 0 -> return null
                kindSet and mask != 0 -> return node
                else -> node = child
            }
        }
    }
    return null
}
