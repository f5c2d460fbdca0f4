/*
 * Runs the mark-as-hired call for the owner's conversation, then reloads its state and shows a
 * done toast; on failure it shows a server-error message and stops.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class UrlSubmitCoroutine(private val owner: ConversationActionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.markAsHiredUseCase(owner.conversationId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(R.string.something_went_wrong_server))
            return
        }
        owner.loadState()
        CorePluginMessages.showToast(ResourceUtilsKt2.getStringRes(R.string.done))
    }
}
