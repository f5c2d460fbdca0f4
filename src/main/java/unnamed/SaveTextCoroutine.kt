/*
 * Saves trimmed text under the view model's selected value and emits the outcome to
 * eventsViewModel.events. The save runs inside a try that turns any failure into a Result. That
 * Result is emitted either as a success or as FailureResults.from of the error.
 */
package unnamed

import java.util.concurrent.CancellationException

class SaveTextCoroutine(private val eventsViewModel: EventsViewModel, private val text: String) {
    suspend operator fun invoke() {
        val result: Result<Unit> = try {
            val repository = eventsViewModel.repository
            val trimmed = text.trim()
            // When hasText rejects the trimmed text, null is saved instead of the text.
            val value = if (!hasText(trimmed)) null else trimmed
            val selectedValue = eventsViewModel.selectedValue
            requireNotBlank(selectedValue)
            repository.save(value, selectedValue)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // A Result is either a success or a failure, so exactly one of the two emits runs.
        if (result.isSuccess) {
            eventsViewModel.events.emit(
                Result.success(Unit)
            )
        }

        val e = result.exceptionOrNull()
        if (e != null) {
            eventsViewModel.events.emit(
                FailureResults.from(e)
            )
        }
    }

    /** [invoke] under the name the events' save action (RefreshAction) runs it by. */
    suspend fun run() = invoke()

    companion object {
        /** The named form RefreshAction builds it in: the events view model as `repository`. */
        operator fun invoke(repository: EventsViewModel, text: String): SaveTextCoroutine =
            SaveTextCoroutine(eventsViewModel = repository, text = text)
    }
}
