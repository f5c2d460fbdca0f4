/*
 * Invoked with a Toggleable, it copies isInteractive into the controller's visibility value.
 */
package unnamed

import unnamed.VisibilityController as SelectionState

class VisibilityUpdater(val controller: SelectionState) :
    (Toggleable) -> Unit {
    override fun invoke(toggleable: Toggleable) {
        // When not interactive, hide runs first, and only if canHide allows it.
        if (!toggleable.isInteractive) {
            if (controller.canHide()) controller.hide()
        }
        controller.visibility.value = toggleable.isInteractive
    }
}
