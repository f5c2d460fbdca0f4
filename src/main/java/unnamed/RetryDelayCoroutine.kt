/*
 * Sends the item through the host's snackbarFlow, waits ten seconds, then sends null in its place.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

class RetryDelayCoroutine(
    private val viewModel: SnackbarHost,
    private val item: SnackbarType2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The passed scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.snackbarFlow.send(item)
        delayFor(10.seconds)
        viewModel.snackbarFlow.send(null)
    }
}
