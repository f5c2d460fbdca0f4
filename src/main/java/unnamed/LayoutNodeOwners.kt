package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

val LocalOwner: UnitScale = unitScale()

internal fun LayoutNode.requireOwner(): Owner {
    // A detached node has no owner, so call this only while attached.
    return owner ?: throwIllegalStateNamed("LayoutNode should be attached to an owner")
}
