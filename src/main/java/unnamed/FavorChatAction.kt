/*
 * Favors a chat through the repository. On success it logs an analytics event, notifies the
 * controller's change listener and, when favored is set, shows a message with a success callback.
 * On failure it shows a block built from a FailureAction.
 */
package unnamed

import androidx.core.os.bundleOf
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException

class FavorChatAction(
    private val owner: ChatFavoriteController,
    private val chat: Chat,
    private val favored: Boolean
) {

    suspend operator fun invoke() {
        // Cancellation is passed on; any other failure becomes a failed result
        val result = try {
            owner.chatsRepository.favorChat(chat)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A Result is either success or failure, so only one of the two checks below runs.
        if (result.isSuccess) {
            AnalyticsTracker.trackEvent(
                action = "pp_jobs_conversation_favor_sent",
                bundle = bundleOf("favored" to true)
            )
            // onChanged is nullable, so with no listener set nothing is notified.
            owner.onChanged?.invoke()
            if (favored) {
                CorePluginMessages.showAction(
                    ResourceUtils.getStringRes(2131952998),
                    SuccessCallback(0, owner, chat)
                )
            }
        }
        if (result.exceptionOrNull() != null) {
            CorePluginMessages.showWithBlock(
                FailureAction(owner, chat, favored)
            )
        }
    }

}
