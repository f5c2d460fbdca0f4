/*
 * For each LayoutNode it receives, calls w0() only when Z() is true. The file-level suppressions
 * let it reach internal Compose members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.LayoutNode

object LayoutNodeInvalidator : Function1<LayoutNode, Unit> {
    override fun invoke(it: LayoutNode) {
        if (it.Z()) {
            it.w0()
        }
    }
}
