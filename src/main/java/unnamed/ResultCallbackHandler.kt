/*
 * Handles a Toggleable result: if a change is pending, it launches WaitUntilClosedCoroutine on the
 * scope and runs onSuccess, otherwise it runs onFailure.
 */
package unnamed

import kotlinx.coroutines.launch
// The focused field's requester, as CharCountCardContent2 names it.
import androidx.compose.foundation.relocation.BringIntoViewRequester as EventHandler2

public class ResultCallbackHandler(
    private val scope: CoroutineScope2,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val useCase: EventHandler2,
    private val dispatcher: MutableState2<ConnectionState>,
) : (Toggleable) -> Unit {
    override fun invoke(it: Toggleable) {
        if (it.hasPendingChange()) {
            // launch does not wait for the block to finish, so onSuccess may run before it
            // completes.
            scope.launch(block = WaitUntilClosedCoroutine(useCase, dispatcher))
            act(onSuccess)
        } else {
            act(onFailure)
        }
    }

    /**
     * Invokes given action, if any
     */
    private fun act(it: (() -> Unit)?) {
        // A null callback is skipped, so either outcome may do nothing.
        it?.invoke()
    }
}
