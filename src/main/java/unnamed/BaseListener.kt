package unnamed

/**
 * Compose's DelegatableNode under its lost name: the node that CallbackListener (an observer modifier node,
 * onReady when its observed reads change) extends; BorderNode and TrackingModifierNode are Modifier.Nodes.
 */
typealias BaseListener = androidx.compose.ui.node.DelegatableNode
