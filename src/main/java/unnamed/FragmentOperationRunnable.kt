/*
 * When run, applies a special-effects operation's final state to its fragment's view inside the
 * controller's container, but only while the operation is still in the pending list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.SpecialEffectsController

internal class FragmentOperationRunnable(
    private val controller: SpecialEffectsController,
    private val operation: SpecialEffectsController.Operation,
) : Runnable {
    override fun run() {
        val owner = controller
        val op = operation
        if (owner.pendingOperations.contains(op)) {
            // view!! throws if the fragment has no view at this point.
            op.finalState.applyState(op.fragment.view!!, owner.container)
        }
    }
}
