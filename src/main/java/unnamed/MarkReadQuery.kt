package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Marks an inbox conversation read ([search]) or unread ([filter]) through the craftsmen service
 * in [scope]; with refresh set, [onRefresh] reloads the inbox once the call has returned.
 */
internal class MarkReadQuery(
    private val scope: CoroutineScope,
    private val service: CraftsmenService,
    private val onRefresh: () -> Unit,
) {
    fun search(conversation: String, refresh: Boolean) {
        scope.launch {
            service.submitPayload(conversation)
            if (refresh) onRefresh()
        }
    }

    fun filter(conversation: String, refresh: Boolean) {
        scope.launch {
            service.submitBatch(conversation)
            if (refresh) onRefresh()
        }
    }
}
