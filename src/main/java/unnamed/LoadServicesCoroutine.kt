/*
 * Refreshes the service list for the view model. It sets isLoading, fetches services from the
 * repository for the request, and passes the list and the repository to SubmitTilesBlock on the IO
 * dispatcher. It clears isRefreshing and isLoading afterwards.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
// Here InboxViewModel is the portal's chat overview (its page load: fetchChats, then the chats stored).
import unnamed.ChatsOverviewViewModel as InboxViewModel

class LoadServicesCoroutine(private val viewModel: InboxViewModel, private val request: InboxUpdate) {
    suspend fun invoke(scope: CoroutineScopeOwner) {
        viewModel.uiState().isLoading.value = true
        try {
            val streamList = viewModel.repository.fetchServices(request, null, null) as List<*>
            val repository = viewModel.repository
            CoroutineBuilders.withContext(IoDispatcher.instance, SubmitTilesBlock(streamList, repository, null))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine stops without resetting the two flags
            // below.
            throw e
        } catch (throwable: Throwable) {
            // Other failures are logged. The default error text is shown only when the feature
            // flag is enabled. A missing application throws from here, which also skips the flag
            // reset.
            Log2.logInfoThrowableOnly(throwable)
            val application = ApplicationHolder2.currentApplication()
                ?: throw IllegalArgumentException("Required value was null.")
            if ((application as CoreHomeServicesProvider).provide().featureFlags.isEnabled()) {
                CorePluginMessages.showText(ResourceStrings.getStringRes(R.string.default_error_message))
            }
        }
        viewModel.uiState().isRefreshing.value = false
        viewModel.uiState().isLoading.value = false
    }

}
