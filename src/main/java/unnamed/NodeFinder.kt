package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * Finds the first child node whose kind set has bit 4, stopping at a node whose kind set has bit 2.
 */
object NodeFinder {
    fun findNodeOfKind(node: DelegatableNode): androidx.compose.ui.Modifier.Node? {
        // Use .s to navigate down the hierarchy
        var current = node.J0().s
        
        // If the first node's d lacks bit 4, nothing below it is searched.
        if (current == null || (current.d and 4) == 0) {
            return null
        }

        var result: androidx.compose.ui.Modifier.Node? = null
        while (current != null) {
            val clientEffectMask = current.c_3
            // A bit-2 node stops the search before bit 4 is tested, so a node with both bits
            // yields null.
            if ((clientEffectMask and 2) != 0) {
                return result
            }
            if ((clientEffectMask and 4) != 0) {
                return current
            }
            // Continue navigating down
            current = current.s
        }
        return result
    }
}
