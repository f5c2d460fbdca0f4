package unnamed

/**
 * Compose's DelegatingNode: a modifier node that delegates to other nodes.
 */
typealias DelegatingModifierNode = androidx.compose.ui.node.DelegatingNode
