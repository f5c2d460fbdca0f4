package unnamed

/** Compose's DelegatableNode (its `node`, the receiver of NodeTraversal's ancestor search). */
typealias ModifierNodeHolder = androidx.compose.ui.node.DelegatableNode
