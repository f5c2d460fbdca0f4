package unnamed

import android.view.View
import android.view.ViewGroup

/** [view] itself when it is a ViewGroup, else its nearest ViewGroup ancestor. */
fun findNearestViewGroup(view: View): ViewGroup {
    var current: View = view
    while (current !is ViewGroup) {
        current = current.parent as? View ?: error("Couldn't find a valid parent for $view")
    }
    return current
}
