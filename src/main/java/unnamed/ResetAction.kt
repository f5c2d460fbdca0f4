/*
 * Resets a selection host by clearing its selection, then marking it inactive.
 */
package unnamed

import unnamed.SelectionHost as SelectionState

class ResetAction(private val host: SelectionState):
    Resettable2 {
    override fun reset() {
        host.clearSelection()
        host.isActive.value = false
    }
}
