package unnamed

/** Compose's DelegatableNode (its `node`, the receiver of NodeTraversal's ancestor search), as yz0 names it too. */
typealias ModifierNodeHolder = androidx.compose.ui.node.DelegatableNode
