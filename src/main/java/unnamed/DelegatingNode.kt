package unnamed

/**
 * Compose's DelegatingNode: a modifier node that delegates to other nodes.
 */
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
