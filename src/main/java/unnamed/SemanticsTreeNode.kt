package unnamed

/** Compose's SemanticsNode under the name the hit-testing code uses. */
typealias SemanticsTreeNode = androidx.compose.ui.semantics.SemanticsNode

/** Compose's SemanticsModifierNode under the name the hit-testing code uses. */
typealias SemanticsNodeModifier = androidx.compose.ui.node.SemanticsModifierNode
