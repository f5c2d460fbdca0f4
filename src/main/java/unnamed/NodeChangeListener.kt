@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.d
import androidx.compose.ui.node.NodeCoordinator

/**
 * A d.b element that is notified with the NodeCoordinator that changed.
 */
internal interface NodeChangeListener : androidx.compose.ui.Modifier.Element {
    fun onNodeChanged(node: NodeCoordinator)
}
