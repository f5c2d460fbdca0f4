/*
 * True when c is set and either J() or its c is null, or x().b_3 holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal fun LayoutNode.isRootOrBoundary(): Boolean {
    return c != null && (J()?.c == null || x().b_3)
}
