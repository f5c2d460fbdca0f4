package unnamed

/** Lost name of Compose's DelegatableNode. */
typealias yz0 = androidx.compose.ui.node.DelegatableNode
