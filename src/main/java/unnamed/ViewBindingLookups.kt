package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The child view with [id] below this view, as the view binding classes bind it; throws
 * NullPointerException naming the resource when the layout lacks it.
 */
fun <T : View> View.requireBoundView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
