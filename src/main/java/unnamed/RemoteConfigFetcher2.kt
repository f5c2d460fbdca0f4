/*
 * Flags loading, submits the query with the current input, emits success or the wrapped failure to
 * events, then clears the flag.
 */
package unnamed

import java.util.concurrent.CancellationException

class RemoteConfigFetcher2(
    val host: ViewingProposalsViewModel,
) {
    suspend operator fun invoke() {
        host.uiState.isLoading.value = true
        var e: Result<Unit>
        try {
            e = Result.success(Unit)
            val store = host.repository.value
            store.submit(host.query, host.uiState.input.value)
        } catch (e2: CancellationException) {
            throw e2
        } catch (e3: Throwable) {
            e = FailureResults.of(e3)
        }
        host.events.emit(e)
        host.uiState.isLoading.value = false
    }
}
