package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

/**
 * Wraps a view in a [ViewGroupIterator] if it is a [ViewGroup].
 */
internal object ViewToGroupMapper : Lambda<ViewGroupIterator?>(1), Function1<View, ViewGroupIterator?> {
    override fun invoke(view: View): ViewGroupIterator? {
        // Views that are not ViewGroups map to null, so leaf views yield no iterator.
        return (view as? ViewGroup)?.let(::ViewGroupIterator)
    }
}
