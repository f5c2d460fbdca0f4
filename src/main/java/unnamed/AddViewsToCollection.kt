/*
 * Appends a list of views to the tracker's trackedViews collection, then returns that same
 * collection.
 */
package unnamed

import android.view.View

internal class AddViewsToCollection(private val onSelect: ViewTracker) : (ArrayList<View>) -> MutableCollection<View> {
    override fun invoke(elements: ArrayList<View>): MutableCollection<View> {
        val trackedViews = onSelect.trackedViews
        trackedViews.addAll(elements)
        return trackedViews
    }
}
