/*
 * Fills in accessibility node info for one layout node of a Compose view. After the base delegate
 * runs, it works out a parent id from the nearest ancestor matching L.d(8) and passes that id with
 * hostView to info.S. The id is -1 when there is no such ancestor, or when its id equals the id
 * read from owner.semanticsOwner.a().g. It then looks this node's id up in the owner delegate's C
 * and D tables. Each id found is resolved to an embedded Android view through the owner's views
 * handler when possible, and otherwise used as a virtual id under hostView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Accessibility delegate for a [LayoutNode] of an [AndroidComposeView] that sets the semantics
 * parent and the traversal order relative to embedded Android views.
 */
class AccessibilityDelegateImpl(
    owner: AndroidComposeView,
    layoutNode: LayoutNode,
    hostView: AndroidComposeView,
) : AccessibilityDelegateBase() {
    val owner: AndroidComposeView = owner
    val layoutNode: LayoutNode = layoutNode
    val hostView: AndroidComposeView = hostView

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val accessibilityDelegate = owner.B
        if (accessibilityDelegate.y()) {
            info.h0(false)
        }
        // The parent is the closest ancestor with semantics; the root gets no parent id (-1)
        val parent = findAncestor(layoutNode) { it.L.d(8) }
        val ownerLayoutNode = parent?.b
        val parentId: Int
        parentId =
            if (ownerLayoutNode == null ||
                ownerLayoutNode == owner.semanticsOwner.a().g
            ) {
                -1
            } else {
                ownerLayoutNode
            }

        info.S(hostView, parentId)

        // layoutId keys both lookups below, and each lookup returns -1 when there is no entry,
        // which skips that whole block.
        val layoutId: Int = this.layoutNode.b
        val unwrappedInfo: AccessibilityNodeInfo = info.unwrap()

        // set traversal before android view
        val idTraversedBefore: Int = accessibilityDelegate.C.c(layoutId)
        if (idTraversedBefore != -1) {
            val viewBefore = findAndroidView(owner.androidViewsHandler, idTraversedBefore)
            if (viewBefore != null) {
                info.e0(viewBefore)
            } else {
                info.f0(hostView, idTraversedBefore)
            }
            // f runs only when a before-id exists and gets the delegate's E here, while the after
            // block below passes F instead.
            AndroidComposeView.f(owner, layoutId, unwrappedInfo, accessibilityDelegate.E)
        }
        // set traversal after android view
        val idTraversedAfter: Int = accessibilityDelegate.D.c(layoutId)
        if (idTraversedAfter != -1) {
            val viewAfter = findAndroidView(owner.androidViewsHandler, idTraversedAfter)
            if (viewAfter != null) {
                info.d0(viewAfter)
            } else {
                // unwrappedInfo is the platform AccessibilityNodeInfo, so this uses its
                // setTraversalAfter with the virtual child id of hostView.
                unwrappedInfo.setTraversalAfter(hostView, idTraversedAfter)
            }
            AndroidComposeView.f(owner, layoutId, unwrappedInfo, accessibilityDelegate.F)
        }
    }
}
