package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** A layout's child views found by id (ViewBindings), as the view binders look them up. */
object ChildViews {
    @JvmStatic
    fun find(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
