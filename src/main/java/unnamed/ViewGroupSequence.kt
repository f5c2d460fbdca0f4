package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A Sequence of Views over a ViewGroup; each iteration builds a new ViewGroupIterator.
 */
class ViewGroupSequence(private val viewGroup: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = ViewGroupIterator(viewGroup)
}
