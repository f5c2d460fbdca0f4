/*
 * Calls requestRelayout(false) on a layout node only while its isValidOwnerScope is true; other
 * nodes are skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal object ResetFlagLambda : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        if (node.isValidOwnerScope) {
            node.requestRelayout(false)
        }
    }
}
