package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CraftsmenService.submitBatch's block: marks the inbox conversation [conversationId] unread
 * through the craftsmen conversation API (MarkUnreadSearchCallback's path). [continuation] is the
 * compiled lambda's completion slot; callers pass null.
 */
internal fun SubmitBatchAction(
    service: CraftsmenService,
    conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    CraftsmenService.createService(service).markUnread(conversationId)
}
