/*
 * Sets a loading flag while ReviewSyncContinuation runs on the IO dispatcher with the repository's
 * value, showing the generic error text if it throws.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

class ToggleLoadingCoroutine(private val viewModel: ProfileEditViewModel) {
    suspend fun run(scope: CoroutineScopeOwner) {
        viewModel.uiState.loading.value = true
        try {
            val value = viewModel.repository.value
            withCoroutineContext(Dispatchers.IO, ReviewSyncContinuation(
                value as CraftsmenConfigRepository, null
            ))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, not reported, and skips the reset below.
            throw e
        } catch (e: Throwable) {
            CorePluginMessages.showText(
                StringResources.getStringRes(
                    R.string.error_message_generic
                )
            )
        }

        viewModel.uiState.loading.value = false
    }
}
