/*
 * Gets a LayoutNode's Owner, or throws via throwIllegalStateNamed when the node is unattached.
 * This works both as an extension and through an object method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

val LocalOwner: UnitScale = unitScale()

internal fun LayoutNode.requireOwner(): androidx.compose.ui.node.Owner {
    return owner ?: throwIllegalStateNamed("LayoutNode should be attached to an owner")
}

/** [requireOwner] under the object name ModifierViewUtils calls it by. */
internal object LayoutNodeOwners {
    fun requireOwner(node: LayoutNode): Owner = node.requireOwner()
}
