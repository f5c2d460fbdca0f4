/*
 * A callback that, when the given Toggleable has a pending change, launches PendingChangeTask in
 * the scope and calls onSuccess; otherwise it calls onFailure.
 */
package unnamed

import kotlinx.coroutines.launch

class ResultCallback7(
    val scope: CoroutineScope,
    val onSuccess: (() -> Unit)?,
    val onFailure: (() -> Unit)?,
    val repository: EventHandler2?,
    val flow: MutableValue<*>?
) : Function1<Toggleable, Unit> {

    override fun invoke(customTextListener: Toggleable) {
        if (customTextListener.hasPendingChange()) {
            scope.launch(block = PendingChangeTask(repository, flow, null))
            // onSuccess runs right after the launch, without waiting for the task to finish.
            onSuccess?.invoke()
        } else {
            onFailure?.invoke()
        }
    }
}
