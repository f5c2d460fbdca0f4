/*
 * Modifier element handed a LayoutNode; suppressions allow the internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal interface NodeObserver : androidx.compose.ui.Modifier.Element {
    fun attachNode(node: androidx.compose.ui.node.LayoutNode)
}
