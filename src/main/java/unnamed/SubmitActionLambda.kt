/*
 * Marks the conversation as hired and, on success, reloads it and shows a toast; on any failure
 * other than cancellation it shows an error text and stops without reloading.
 */
package unnamed

import java.util.concurrent.CancellationException

class SubmitActionLambda(private val repo: ConversationViewModel) {
    suspend operator fun invoke() {
        try {
            this.repo.markAsHiredRepository.loadMarkAsHired(repo.conversationId)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation ends the call instead of being reported to the
            // user as a failure.
            throw e
        } catch (e: Throwable) {
            val res = MessageText.ofResource(2131951899)
            CorePluginMessages.showText(res)
            return
        }

        this.repo.loadConversation()
        CorePluginMessages.showToast(MessageText.ofResource(2131952059))
    }

}
