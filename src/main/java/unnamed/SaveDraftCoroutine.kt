/*
 * Refreshes the hired state for the current conversation; on success it reloads the conversation
 * and shows a toast, and on failure it shows a message and stops.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SaveDraftCoroutine(
    val localAppService: ConversationTask
) {
    suspend operator fun invoke(scope: CoroutineScopeHandle) {
        try {
            localAppService.markAsHiredRepository.refreshConfig(localAppService.conversationId)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(2131952659))
            // Returning here skips the reload and the success toast.
            return
        }
        localAppService.loadConversation()
        CorePluginMessages.showToast(ResourceUtilsKt2.getStringRes(2131952679))
    }
}
