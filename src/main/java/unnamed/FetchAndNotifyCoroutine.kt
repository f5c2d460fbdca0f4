/*
 * Refreshes the owner's repository state for its conversation. If that fails, it shows an error
 * text and stops; on success it reloads the owner's state and shows a confirmation toast.
 */
package unnamed

import java.util.concurrent.CancellationException

class FetchAndNotifyCoroutine(private val owner: ConversationActionsViewModel) {
    suspend fun fetchAndNotify() {
        try {
            this.owner.repository.refreshState(
                this.owner.conversationId,
            )
        } catch (exc: CancellationException) {
            throw exc
        } catch (err: Throwable) {
            MessageDispatcher.showText(
                StringResources.getStringRes(2131952465),
            )
            return
        }
        // This runs only after refreshState returned normally.
        this.owner.loadState()
        MessageDispatcher.showToast(
            StringResources.getStringRes(2131952478),
        )
        return
    }
}
