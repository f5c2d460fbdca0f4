/*
 * Finds the Android View that hosts a modifier node: it checks that the node is attached, then
 * casts its layout node's owner to View.
 */
package unnamed

import android.view.View

object ModifierViewUtils {
    fun getAndroidView(node: DrawNodeProvider): View {
        val drawNode = node.drawNode
        if (!drawNode.isAttached) {
            throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
        }

        val layoutNode = NodeTreeUtils.requireLayoutNode(node)
        return LayoutNodeOwners.requireOwner(layoutNode) as View
    }
}
