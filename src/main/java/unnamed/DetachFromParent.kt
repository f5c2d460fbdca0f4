package unnamed

import android.view.View
import android.view.ViewGroup

/** Removes the view from its parent, if it has one, so that it can be added to another container. */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
