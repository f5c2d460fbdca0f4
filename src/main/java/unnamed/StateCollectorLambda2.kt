/*
 * A single run sets the loading flag, sends the form as a request, emits either Idle or Active,
 * and then clears the flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Marks the form as loading while the repository call runs and reports the outcome as an event.
 */
class StateCollectorLambda2(private val viewModel: ProfileDataViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.formState.isLoading.value = true
        val result = try {
            viewModel.repository.fetch(viewModel.formState.toRequest())
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            viewModel.eventChannel.send(ItemStatus.Idle)
        }
        if (result.exceptionOrNull() != null) {
            viewModel.eventChannel.send(ItemStatus.Active())
        }
        // This runs only after the event send has returned, so the flag clears once the event has
        // been handed to the channel.
        viewModel.formState.isLoading.value = false
    }
}
