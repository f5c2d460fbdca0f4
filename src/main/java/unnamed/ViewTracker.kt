package unnamed

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ViewTracker class to track views in the app
 */
class ViewTracker {

    /**
     * CopyOnWriteArrayList for all listeners
     */
    val listeners = CopyOnWriteArrayList<ViewToggleListener>()

    /**
     * ArrayList for all views
     */
    val trackedViews = object : ArrayList<View>() {
        // Listeners are notified before the view is actually in the list.
        override fun add(element: View): Boolean {
            listeners.forEach { it.onViewToggled(element, true) }
            return super.add(element)
        }

        // Listeners get the removed view after it has left the list.
        override fun removeAt(index: Int): View {
            return super.removeAt(index).apply {
                listeners.forEach { it.onViewToggled(this, false) }
            }
        }
    }
}
