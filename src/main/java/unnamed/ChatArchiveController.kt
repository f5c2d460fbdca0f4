package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Controller that archives and unarchives chats.
 */
internal class ChatArchiveController(
    val scope: CoroutineScope,

    val chatsRepository: ChatRepository,

    val onComplete: (() -> Any?)?,
) : ArchivingUseCase {

    /** The chat action menu's archive toggle: [handleArchivedChange]. */
    override fun invoke(chat: Chat) = handleArchivedChange(chat)

    /**
     * Handle changes to states between archived and unarchived.
     *
     * @param item the chat whose archive state changes.
     */
    fun handleArchivedChange(item: Chat) {
        logVerbose("archived=${item.archived} $item")
        scope.launch {
            // The fetch runs on IoDispatcher; a null result ends the coroutine with no notice
            // shown.
            val contactDetails = withContext(IoDispatcher) { chatsRepository.fetch(item.enquiryId) }
                ?: return@launch

            // Order matters: archiveNotPossible wins even if the chat is archived. The fetched
            // state, not item.archived, picks the direction.
            when {
                contactDetails.archiveNotPossible -> {
                    showNotice(getStringRes(R.string.chatscreen_archive_not_possible))
                }
                contactDetails.archived -> {
                    launchUnarchiveFlow(item, true)
                }
                else -> {
                    launchArchiveFlow(item, true)
                }
            }
        }
    }

    /**
     * Start the archive chat flow
     */
    private fun launchArchiveFlow(
        chat: Chat,
        notifyOnSuccess: Boolean,
    ) {
        // Starts a separate coroutine in scope, so the caller's coroutine finishes without waiting
        // for archiving.
        scope.launch {
            ArchiveChatLambda(this@ChatArchiveController, chat, notifyOnSuccess)()
        }
    }

    /** The archive flow again, as the failed archive's retry button starts it. */
    fun archiveChat(chat: Chat, notifyOnSuccess: Boolean) = launchArchiveFlow(chat, notifyOnSuccess)

    /**
     * Start the unarchive chat flow
     */
    private fun launchUnarchiveFlow(
        chat: Chat,
        notifyOnSuccess: Boolean,
    ) {
        // Same as the archive flow: a separate coroutine in scope.
        scope.launch {
            unarchiveChat(this@ChatArchiveController, chat, notifyOnSuccess)
        }
    }
}

/**
 * Whether the stored chat refuses archiving: a read-only chat (the action menu offers no archive toggle for
 * one either).
 */
private val SyncModel.archiveNotPossible: Boolean get() = readOnly
