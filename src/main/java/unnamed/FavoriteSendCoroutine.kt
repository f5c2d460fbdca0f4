/*
 * Unfavors a chat in a coroutine and turns any failure other than cancellation into a Result. On
 * success it logs an analytics event with favored false and calls the controller's onChanged
 * listener; if showConfirmation is set, it also shows a message with a chat action. On failure it
 * shows a snack bar set up by ChatOptionsInitializer.
 */
package unnamed

import android.os.Bundle
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException

class FavoriteSendCoroutine(
    val controller: ChatFavoriteController,
    val chat: Chat,
    val showConfirmation: Boolean,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val result = try {
            controller.chatsRepository.unfavorChat(chat)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        if (result.isSuccess) {
            val bundle: Bundle = BundleUtils.bundleOf("favored" to false)
            Analytics.trackEvent("pp_jobs_conversation_favor_sent", bundle)
            controller.onChanged?.invoke()
            if (showConfirmation) {
                CorePluginMessages.showAction(
                    ResourceUtils.getString(2131953003),
                    ChatActionFunction(0, controller, chat) as () -> Unit,
                )
            }
        }
        if (result.exceptionOrNull() != null) {
            CorePluginMessages.showWithBlock(ChatOptionsInitializer(controller, chat, showConfirmation) as SnackBarBuilderWithButtons.() -> Unit)
        }
    }
}
