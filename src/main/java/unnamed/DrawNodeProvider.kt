package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode

// Compose's DelegatableNode (a modifier node's handle on its own node) under a lost name.
interface DrawNodeProvider : DelegatableNode {
    /**
     * Read-only; implementations decide whether each read returns the same node.
     */
    val drawNode: androidx.compose.ui.Modifier.Node get() = node
}
