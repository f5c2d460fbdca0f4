/*
 * Suspend block that clears the view model's error message and error flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorResetLambda(private val stateFlow: MutableState<Boolean>, private val viewModel: TextFieldState7) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reset only happens while this state is true; otherwise nothing changes.
        if (stateFlow.value) {
            viewModel._error.value = null
            viewModel._isError.value = false
        }
    }
}
