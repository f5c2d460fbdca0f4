/*
 * DrawNodeProvider extended with a callback taking an updated NodeCoordinator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal interface NodeUpdateListener : DrawNodeProvider {

    fun onNodeUpdated(node: androidx.compose.ui.node.NodeCoordinator)
}
