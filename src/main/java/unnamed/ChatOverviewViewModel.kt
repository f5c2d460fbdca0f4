/*
 * Backs the chat overview list. Load requests from state.load pass through a deduplicating flow
 * that is collected for the view model's lifetime. handleLoad fetches chats for the current query
 * and status, caches each by enquiryId and then hands sorting to the main dispatcher. The archive,
 * dismiss and hide actions each drop the chat from the cache before delegating to a controller.
 * openMessenger sets lastClickedEnquiryId, and the next handleLoad reads it and resets it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatOverviewViewModel(
    private val chatsRepository: ChatRepository,
) : ViewModel() {

    /**
     * ChatListActions receives this view model and acts as the initializer, so the holder is
     * created on the first read of state.
     */
    private val stateHolder: Lazy<ChatSearchStateHolder> = lazy(ChatListActions(this))

    val state: ChatSearchStateHolder
        get() = stateHolder.value

    init {
        viewModelScope.launch {
            // distinctUntilChangedBy skips any load whose Config key equals the previous load's
            // key.
            LoadFlow(state.load).distinctUntilChangedBy(Config()).collect(ChatLoadCollector(this@ChatOverviewViewModel))
        }
    }

    /**
     * Relaunches the search when state.canSearch() holds; otherwise it empties items and the
     * cache.
     */
    fun refreshList() = ChatListRefresher(this).invoke()

    /** The chats repository (AwaitCollectAction refreshes it). */
    fun repository(): ChatRepository = chatsRepository


    suspend fun handleLoad(load: LoadParams) {
        try {
            // An initial load starts over, so the cached chats are dropped.
            if (load is InboxUpdate.ClearAction) {
                state.cache.clear()
            }

            val query = state.query.value
            val selectedFilter = state.status.value?.name?.lowercase()

            val result = chatsRepository.fetchChats(load = load, query = query, status = selectedFilter)
            withContext(Dispatchers.IO, LoadedChatsTask(result, chatsRepository))

            val chats = result
                ?.map(AffiliateProfile::toChat)
                ?.onEach { state.cache[it.enquiryId] = it } // Cache all results for later lookup

            val chatList = chats.orEmpty()

            // After a delete load, the last clicked chat's cache entry is removed only if the
            // fetch no longer returns that enquiryId.
            if (load is InboxUpdate.DeleteAction) {
                val lastClickedEnquiryId = state.lastClickedEnquiryId
                val hasChatMatchingEnquiryId = chatList.any { it.enquiryId == lastClickedEnquiryId }
                if (!hasChatMatchingEnquiryId) {
                    lastClickedEnquiryId?.let { state.cache.remove(it) }
                }
            }

            withContext(Dispatchers.Main, SortChatsLambda(this@ChatOverviewViewModel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log2.logInfoThrowableOnly(e)
            val application = requireNotNull(ApplicationHolder2.getApplication()) as CoreHomeServicesProvider
            // Without the flag, the error is only logged and the list keeps its current contents.
            if (application.provide().errorFlag.isEnabled()) {
                state.cache.clear()
                state.items.value = emptyList()
                state.cache.clear()
                CorePluginMessages.showText(TextResource.of(R.string.common_error))
            }
        }
        // Reached after success or a handled failure, so a click is considered by the next load
        // only.
        state.lastClickedEnquiryId = null
    }

    fun openMessenger(chat: Chat) {
        if (chat.messengerUrl.isNotEmpty()) {
            ChatAnalytics.trackEvent("pp_chats_search_clicked", null)
            PortalPlugin.instance().navigationHost.openUrl(chat.messengerUrl)
        } else {
            Log2.logWarning("no messenger url for chat in chat overview $chat")
        }
        // Recorded even when the chat has no URL.
        state.lastClickedEnquiryId = chat.enquiryId
    }

    fun archiveChat(chat: Chat) {
        // The cache entry is dropped before the action chooser is created.
        state.cache.remove(chat.enquiryId)
        ChatActionMenu(
            ChatArchiveController(viewModelScope, chatsRepository, LaunchAction(this)),
            ChatFavoriteController(viewModelScope, chatsRepository, DeferredActionRunner(this, 0)),
        ).createActionChooser(chat)
    }

    fun dismissChat(chat: Chat) {
        state.cache.remove(chat.enquiryId)
        ChatArchiveController(viewModelScope, chatsRepository, DialogAction(this, 0))
            .handleArchivedChange(chat)
    }

    fun hideChat(chat: Chat) {
        state.cache.remove(chat.enquiryId)
        ChatFavoriteController(viewModelScope, chatsRepository, ChatHideAction(this))
            .toggleFavorite(chat)
    }
}
