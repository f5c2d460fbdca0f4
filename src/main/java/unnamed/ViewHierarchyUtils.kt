@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.InteroperableComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/**
 * @return true if the parent of [view1] is an ancestor of [view2].
 */
internal fun haveCommonParent(view1: View, view2: View): Boolean {
    // The walk starts at view2's parent, so view2 itself is never compared; if view1 has no
    // parent, nothing matches and the result is false.
    var parent = view2.parent
    while (parent != null) {
        if (parent === view1.parent) {
            return true
        }
        parent = parent.parent
    }
    return false
}

/**
 * Maps the bounds of this [View2], which are relative to [view], into the coordinate space of [target].
 */
internal fun View2.getRectInView(view: View, target: View): Rect? {
    // Example: view at screen (100, 200) and target at (40, 50) move a left of 10 to 70 and a top
    // of 5 to 155.
    val viewCoord = IntArray(2).apply { view.getLocationOnScreen(this) }
    val targetCoord = IntArray(2).apply { target.getLocationOnScreen(this) }
    val rect = boundsInWindow() ?: return null

    // Shift the bounds by the offset between both views on screen.
    return Rect(
        rect.left.toInt() + viewCoord[0] - targetCoord[0],
        rect.top.toInt() + viewCoord[1] - targetCoord[1],
        rect.right.toInt() + viewCoord[0] - targetCoord[0],
        rect.bottom.toInt() + viewCoord[1] - targetCoord[1]
    )
}

/**
 * Throws IllegalStateException when the layout node has no interop view.
 */
internal fun Modifier.Node.requireInteropView(): View = node.requireLayoutNode().interoperableView?.getInteropView()
    ?: error("Could not fetch interop view")

/** The layout node as the interop host whose view requireInteropView reads (compose's InteroperableComposeUiNode). */
private val LayoutNode.interoperableView: InteroperableComposeUiNode get() = this

/** The static call form FocusableNode uses: ViewHierarchyUtils.getInteropView(node). */
internal object ViewHierarchyUtils {
    fun getInteropView(node: Modifier.Node): View = node.requireInteropView()
}
