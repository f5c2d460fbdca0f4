package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * Adds one callback, onReady, to those inherited from DelegatableNode.
 */
interface CallbackListener : DelegatableNode {
    fun onReady()
}
