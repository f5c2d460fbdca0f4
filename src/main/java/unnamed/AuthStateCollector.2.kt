package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthStateCollector(private val viewModel: AuthViewModel) {
    fun collect(scope: CoroutineScope) {
        scope.launch {
            // Runs until the scope is cancelled; every event other than RequestFocus is ignored.
            viewModel.events.collect { event ->
                if (event is ViewRequestEvent.RequestFocus) {
                    event.viewRequester.request(null)
                }
            }
        }
    }
}
