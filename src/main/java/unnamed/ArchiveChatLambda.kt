package unnamed

import unnamed.R as Res

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal class ArchiveChatLambda(
	private val handler: ChatArchiveController,
	private val chat: Chat,
	private val notifyOnSuccess: Boolean
) {
	suspend operator fun invoke() {
		val result = try {
			handler.chatsRepository.archiveChat(
				enquiryId = chat.enquiryId,
				productCode = chat.productCode,
			)
			Result.success(Unit)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}

		when {
			result.isSuccess -> {
				Analytics.track("pp_chats_action_archive_sent", null)

				handler.onComplete?.invoke()

				if (notifyOnSuccess) {
					MessageDispatcher.showAction(
						message = getStringRes(Res.string.success_chat_archive),
						actionPerformed = {
							handler.scope.launch {
								handler.chatsRepository.unarchiveChat(chat.enquiryId, productCode = chat.productCode)
							}
						}
					)
				}
			}
		}

		result
			.onFailure {
				MessageDispatcher.showWithBlock {
					message(Res.string.archive_chat_error_message)

					button(Res.string.archive_chat_retry_button) {
						// Retry goes back through the controller with the same notify flag.
						handler.archiveChat(chat, notifyOnSuccess)
					}
					button(Res.string.cancel) {}
				}
			}
	}
}

/** The success snack bar with its undo action, in the named form this file calls it. */
private fun CorePluginMessages.showAction(message: String, actionPerformed: () -> Unit) =
	showAction(text = message, action = actionPerformed)

/** The failure snack bar's text, given as a string resource. */
private fun SnackBarBuilder.message(@androidx.annotation.StringRes id: Int) {
	message = getStringRes(id)
}

/**
 * A snack bar button, given as a string resource. The snack bar holds one action: the first button (retry)
 * becomes it; a later one (cancel) is left out, since the snack bar closes by itself.
 */
private fun SnackBarBuilder.button(@androidx.annotation.StringRes id: Int, onClick: () -> Unit) {
	if (action == null) action = SnackbarAction(getStringRes(id), onClick)
}
