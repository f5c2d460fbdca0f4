package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** The views of a layout found by id (ViewBindings), under the name the dialogs use. */
object ViewLookup {
    @JvmStatic
    fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
