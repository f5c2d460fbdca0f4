package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [submitAction] as the coroutine body LessonsActions' favour toggle launches (a favoured conversation), in the
 * compiled caller's form: the continuation argument is not used.
 */
internal class SubmitActionContinuation(
    private val owner: ConversationTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.submitAction()
}

/**
 * Cancellation is rethrown, and the reload and success toast run only after sending succeeded.
 */
private suspend fun ConversationTask.submitAction() {
    try {
        repository.sendMessage(conversationId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than cancellation is reported to the user.
        MessageDispatcher.showText(TextResources.getString(R.string.rating_error_title))
        return
    }
    loadConversation()
    MessageDispatcher.showToast(TextResources.getString(R.string.slider_screen_submit_success))
}
