/*
 * Matches a layout node whose collapsed semantics both merge their descendants and contain a Text
 * property; a node without collapsed semantics yields false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.node.LayoutNode

internal object HasSemanticsPredicate : (LayoutNode) -> Boolean  {
    override fun invoke(node: LayoutNode): Boolean {
        return node
            .collapsedSemantics
            ?.let { config ->
                config.isMergingSemanticsOfDescendants && config.contains(SemanticsProperties.Text)
            } ?: false
    }
}
