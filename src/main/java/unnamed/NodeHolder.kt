/*
 * Holds a node vector together with a node; it has no behaviour.
 */
package unnamed

class NodeHolder<T>(
    @JvmField val items: MutableNodeVector<T>,
    @JvmField val node: androidx.compose.ui.node.g
)
