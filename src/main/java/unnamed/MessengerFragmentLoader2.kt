package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessengerFragmentLoader2(private val fragment: MessengerFragment) : suspend (String) -> Map<String, String> {
    override suspend operator fun invoke(value: String): Map<String, String> {
        // Reads the view model on the caller's thread before switching to the IO dispatcher.
        val viewModel = fragment.viewModel
        // The view model work runs on the IO dispatcher
        return withContext(Dispatchers.IO) {
            viewModel.refresh()
        }
    }
}

/**
 * The headers the messenger's attachment requests carry: the session's current (refreshed when due)
 * token as a Bearer Authorization header; none when no token is to be had, as AuthHeaderCoroutine
 * builds them for the craftsmen conversation.
 */
private suspend fun ConversationTask.refresh(): Map<String, String> =
    pluginServiceProvider.tokenProvider.fetchToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
