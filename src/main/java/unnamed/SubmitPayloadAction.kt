package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CraftsmenService.submitPayload's block: marks the inbox conversation [conversationId] read
 * through the craftsmen conversation API (MarkReadSearchCallback's path). [continuation] is the
 * compiled lambda's completion slot; callers pass null.
 */
internal fun SubmitPayloadAction(
    service: CraftsmenService,
    conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    CraftsmenService.createService(service).markRead(conversationId)
}
