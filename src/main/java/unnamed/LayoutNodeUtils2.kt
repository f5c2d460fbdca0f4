/*
 * Starts from the layout node reached through the delegate's z.z, follows J().c while it is
 * non-null, and returns S0() taken from the last node's L.c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

object LayoutNodeUtils2 {
    fun findRootLayoutNode(lookaheadDelegate: androidx.compose.ui.node.LookaheadDelegate): androidx.compose.ui.node.LookaheadDelegate {
        var current: androidx.compose.ui.node.LayoutNode = lookaheadDelegate.z.z
        // Climb up while the parent still has a lookahead root.
        while (current.J()?.c != null) {
            current = current.J()!!.c!!
        }
        // The !! throws if S0() yields null.
        return current.L.c.S0()!!
    }

}
