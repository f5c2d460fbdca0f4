package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Runs the repository call for the items and forwards the outcome to the UI. */
suspend fun CoroutineScope.loadPages(viewModel: PageViewModel, items: List<Appointment>) {
    val state = viewModel.uiState.value
    state.isSending.value = true
    // Cancellation is rethrown; every other failure is kept as a Result
    val result = try {
        // A null query throws here and is reported like any other failure.
        viewModel.repository.executeSuspending(viewModel.query!!, items)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // The first error title goes to the UI state; otherwise the throwable is sent as an event.
    result
        .onSuccess { viewModel.eventChannel.send(Result.success(Unit)) }
        .onFailure { throwable ->
            (throwable as? ProblemDetailsException)
                ?.problemDetails
                ?.errors
                ?.firstOrNull()
                ?.title
                ?.let { state.setError(it) }
                ?: viewModel.eventChannel.send(throwable.toResult())
        }
    // Not reached on cancellation, because the rethrown exception leaves the function first.
    state.isSending.value = false
}
