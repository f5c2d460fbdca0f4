package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException

/**
 * The unarchive twin of [ArchiveChatLambda]: unarchives [chat] and, on success, tells the
 * controller's owner. The resources hold no chat unarchive success or error message, so none is
 * shown ([notifyOnSuccess] waits on one).
 */
internal suspend fun unarchiveChat(
    controller: ChatArchiveController,
    chat: Chat,
    @Suppress("UNUSED_PARAMETER") notifyOnSuccess: Boolean,
) {
    val result = try {
        controller.chatsRepository.unarchiveChat(
            enquiryId = chat.enquiryId,
            productCode = chat.productCode,
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (result.isSuccess) {
        controller.onComplete?.invoke()
    }
}
