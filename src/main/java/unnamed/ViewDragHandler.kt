/*
 * Forwards a view's drag decision to ViewDragSupport.handleDrag with the given policy.
 */
package unnamed

import android.view.View

object ViewDragHandler {
    fun shouldHandleDrag(
        view: View,
        dragState: DragState,
        policy: DragPolicy
    ) = ViewDragSupport.handleDrag(view, policy)
}
