package unnamed

/** Compose's TraversableNode: a modifier node found by its traverse key. */
typealias TraversableModifierNode = androidx.compose.ui.node.TraversableNode
