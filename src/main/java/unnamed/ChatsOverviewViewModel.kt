package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The portal's chat overview (ChatsOverviewFragment): every chat of the active product, without a query or status
 * filter, loaded page by page as its list asks ([ChatsOverviewStateHolder.loadIfStale]). The chat search has its own
 * [ChatOverviewViewModel].
 */
class ChatsOverviewViewModel(
    private val chatsRepository: ChatsRepository,
) : ViewModel() {

    private val stateHolder: ChatsOverviewStateHolder by lazy {
        ChatsOverviewStateHolder(
            load = { update: InboxUpdate -> load(update) },
            onClick = { chat: Chat -> openMessenger(chat) },
            onLongClick = { chat: Chat -> showActions(chat) },
            onToggleFavor = { chat: Chat -> toggleFavor(chat) },
            onToggleArchive = { chat: Chat -> toggleArchive(chat) },
        )
    }

    /** The overview's list state, as the fragment and its content read it. */
    fun state(): ChatsOverviewStateHolder = stateHolder

    /** [state] and the chats repository under the names the compiled page load (LoadServicesCoroutine) reads. */
    fun uiState(): ChatsOverviewStateHolder = stateHolder

    internal val repository: ChatsRepository get() = chatsRepository

    private var loadJob: Job? = null

    /** Loads [update]'s page; a newer request cancels one still running. */
    fun load(update: InboxUpdate) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { handleLoad(update) }
    }

    private suspend fun handleLoad(update: InboxUpdate) {
        val state = stateHolder
        state.isLoading.value = true
        try {
            val result = chatsRepository.fetchChats(load = update, query = null, status = null)
            // The page is stored in the chat table, as the chat search stores its pages: the archive toggle reads it there.
            withContext(Dispatchers.IO, LoadedChatsTask(result, chatsRepository))
            val chats = result
                ?.map(AffiliateProfile::toChat)
                .orEmpty()
            // A first page replaces the list; an older page is added to it (a chat present in both keeps its new
            // data). Newest first, as the chat search shows them.
            val known = if (update is InboxUpdate.ClearAction) emptyList() else state.items.value
            val byEnquiry = LinkedHashMap<String, Chat>()
            (known + chats).forEach { byEnquiry[it.enquiryId] = it }
            state.items.value = byEnquiry.values.sortedByDescending { it.preciseUpdatedAt ?: it.updatedAt }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log2.logInfoThrowableOnly(e)
            CorePluginMessages.showText(TextResource.of(R.string.common_error))
        } finally {
            // A load cancelled by a newer one leaves the flags to that load.
            if (currentCoroutineContext().isActive) {
                state.isLoading.value = false
                state.isRefreshing.value = false
            }
        }
    }

    /** Reloads the first page (after a chat was changed). */
    private fun reload() = load(InboxUpdate.ClearAction())

    private fun openMessenger(chat: Chat) {
        if (chat.messengerUrl.isNotEmpty()) {
            PortalPlugin.instance().navigationHost.openUrl(chat.messengerUrl)
        } else {
            Log2.logWarning("no messenger url for chat in chats overview $chat")
        }
    }

    private fun showActions(chat: Chat) {
        ChatActionMenu(
            ChatArchiveController(viewModelScope, chatsRepository) { reload() },
            ChatFavoriteController(viewModelScope, chatsRepository) { reload() },
        ).createActionChooser(chat)
    }

    private fun toggleFavor(chat: Chat) {
        ChatFavoriteController(viewModelScope, chatsRepository) { reload() }.toggleFavorite(chat)
    }

    private fun toggleArchive(chat: Chat) {
        ChatArchiveController(viewModelScope, chatsRepository) { reload() }.handleArchivedChange(chat)
    }
}
