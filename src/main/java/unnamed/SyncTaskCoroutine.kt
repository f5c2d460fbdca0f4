package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

internal class SyncTaskCoroutine(private val owner: ConversationTask) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(owner: ConversationTask, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScopeOwner) {
        // Cancellation is passed on; any other failure becomes a failed result.
        val result = try {
            owner.markAsHiredRepository.mark(owner.conversationId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // A failure only shows a message; the conversation is not reloaded.
        if (result.exceptionOrNull() != null) {
            CorePluginMessages.showText(getStringRes(2131952659))
        }
        if (result.isSuccess) {
            result.getOrNull() as Unit
            // The reload runs before the success toast is shown.
            owner.loadConversation()
            CorePluginMessages.showToast(getStringRes(2131952678))
        }
    }
}

/**
 * The hiring repository's mark call as this block makes it: marks the conversation's candidate as hired
 * (the mark-hired endpoint, through [hireCoroutine]; the task keeps this job as its markAsHired job).
 */
private suspend fun PluginServiceFactory2.mark(conversationId: String) = hireCoroutine(this, conversationId)
