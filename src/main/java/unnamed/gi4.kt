package unnamed

/** Lost name of Compose's TraversableNode (a node that ancestors and descendants find by its key). */
typealias gi4 = androidx.compose.ui.node.TraversableNode
