@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A modifier node that passes the coordinates it receives to the stored [callback].
 */
class LayoutCallbackNode(
    var callback: (LayoutCoordinates) -> Unit
) : Modifier.Node(), E91 {

    /**
     * callback is a var, so a replacement applies to later coordinate updates.
     */
    override fun B(coordinates: NodeCoordinator) {
        callback(coordinates)
    }
}
