/*
 * Exposes Compose UI internal members as static functions by suppressing visibility checks. Each
 * function forwards its arguments to one member of Owner or AndroidComposeView and adds fixed
 * literal arguments, so callers cannot choose those values. Because the calls reach internal
 * members, changes to the library's internal signatures break them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView

object LayoutNodeBridge {
    @JvmStatic
    fun createLayer(owner: Owner, drawBlock: NodeCoordinator.g, invalidateParentLayer: LayerInvalidator): BaseBottomSheetDialogFragment2 {
        return owner.c(drawBlock, invalidateParentLayer, null)
    }
    @JvmStatic
    fun requestRemeasure(owner: Owner, node: LayoutNode) {
        owner.b(node, false)
    }
    @JvmStatic
    fun measureRoot(owner: Owner) {
        owner.a(true)
    }
    @JvmStatic
    fun invalidateNode(view: AndroidComposeView, node: LayoutNode, isLayoutRequest: Boolean, isDrawRequest: Boolean) {
        // Forwards both request flags, while invalidateNodeLayer forwards only one. Both functions
        // fix the second forwarded argument to false.
        view.B(node, false, isLayoutRequest, isDrawRequest)
    }
    @JvmStatic
    fun invalidateNodeLayer(view: AndroidComposeView, node: LayoutNode, isLayoutRequest: Boolean) {
        view.C(node, false, isLayoutRequest)
    }
}
