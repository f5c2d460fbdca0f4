@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

/**
 * A Modifier.Element that is notified with the NodeCoordinator that changed.
 */
internal interface NodeChangeListener : androidx.compose.ui.Modifier.Element {
    fun onNodeChanged(node: NodeCoordinator)
}
