package unnamed

import android.view.View
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView
import androidx.viewbinding.ViewBindings

/** The views of a layout found by id (ViewBindings), under the name the dialogs use. */
object ViewLookup {
    @JvmStatic
    fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    /** The Android view that hosts a modifier node's composition. */
    @JvmStatic
    fun requireView(node: DelegatableNode): View = node.requireView()
}
