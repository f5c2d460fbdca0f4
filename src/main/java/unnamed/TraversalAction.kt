package unnamed

/** What a descendant traversal does after visiting a node (continue, skip the subtree, cancel). */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
