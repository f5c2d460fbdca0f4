/*
 * Loads the first 40 messages of a conversation, records whether a visible separator message came
 * back, passes the response to the store for background work, and then clears the view model's
 * refreshing and online flags. Failures other than cancellation are sent to the view model as an
 * error event and logged.
 */
package unnamed

import de.talrato.profis.nativemessenger.MessengerErrorEvent
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class InitialScrollLoader(
    private val source: MessengerConversationStore,
    private val viewModel: MessengerViewModel2,
    private val trackTiming: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = source.apiService.loadMessages(source.conversationId, 40)
            val hasSeparator = response.messages != null &&
                response.messages.isNotEmpty() &&
                response.messages.any { it.messageType ==
                    "separator_message" && it.hiddenAt.isNullOrEmpty() }

            // The instant is set only when timing is tracked and a visible separator arrived; for
            // example, trackTiming true with no separator writes null.
            val previousLastReadInstant = if (trackTiming && hasSeparator) Instant.now() else null
            viewModel.lastReadInstant = previousLastReadInstant

            source.runInBackground(response)
        } catch (cause: CancellationException) {
            // Rethrowing keeps the coroutine cancelled instead of reporting cancellation as a
            // failed request.
            throw cause
        } catch (cause: Exception) {
            if (trackTiming) {
                viewModel.lastReadInstant = null
            }
            viewModel.handleEvent(MessengerErrorEvent(IllegalStateException("Initial request failed for ${source.conversationId}", cause)))
            AppLogger.log.warn("Initial call with scroll failed", cause)
        }
        // Not reached when the coroutine is cancelled.
        viewModel.isRefreshing = false
        viewModel.isOnlineState.value = false
    }
}
