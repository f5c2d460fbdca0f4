package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.r

/**
 * A modifier node that passes the coordinates it receives to the stored [callback].
 */
class LayoutCallbackNode(
    var callback: (vK1) -> Unit
) : Modifier.Node(), E91 {

    /**
     * callback is a var, so a replacement applies to later coordinate updates.
     */
    override fun B(coordinates: r) {
        callback(coordinates)
    }
}
