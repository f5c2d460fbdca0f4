package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import androidx.compose.foundation.lazy.LazyListState
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration

data class ChatSearchStateHolder(
    val hasSlidedIn: MutableValue<Boolean> = mutableStateOf(false),
    val lazyListState: LazyListState = LazyListState(),
    val items: MutableValue<List<Chat>> = mutableStateOf(listOf()),
    val cache: HashMap<String, Chat> = HashMap(),
    val query: MutableValue<String> = mutableStateOf(""),
    val focusRequester: FocusRequester = FocusRequester(),
    val status: MutableValue<ChatFilter?> = mutableStateOf(null),
    val load: MessageChannel<InboxUpdate> = MessageChannel(),
    val isLoading: MutableValue<Boolean> = mutableStateOf(false),
    val isRefreshing: MutableValue<Boolean> = mutableStateOf(false),
    val onSearch: () -> Unit,
    val onClick: ((Chat) -> Unit)? = null,
    val onLongClick: ((Chat) -> Unit)? = null,
    val onToggleArchive: ((Chat) -> Unit)? = null,
    val onToggleFavor: ((Chat) -> Unit)? = null,
    val showKeyboard: MessageChannel<Boolean> = MessageChannel(),
    var lastClickedEnquiryId: String? = null,
) {

    /**
     * The form the Java state factory (ChatListActions) builds it with: the five callbacks, every other
     * field at its default (its mask 99327 marks exactly those); the three leading slots are unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        unused1: Any?, unused2: Any?, unused3: Any?,
        onSearch: () -> Unit, onClick: ((Chat) -> Unit)?, onLongClick: ((Chat) -> Unit)?,
        onToggleArchive: ((Chat) -> Unit)?, onToggleFavor: ((Chat) -> Unit)?, mask: Int,
    ) : this(onSearch = onSearch, onClick = onClick, onLongClick = onLongClick, onToggleArchive = onToggleArchive, onToggleFavor = onToggleFavor)

    /** The chat click under the field name the Java click action (ChatSelectionAction) reads: [onClick]. */
    @JvmField
    val onChatClick: ((Chat) -> Unit)? = onClick

    val refreshCallback = { index: Int -> ProfileLinkHandler(this, 0)(index) as String? }

    /**
     * The default keeps the current status filter, and passing null clears it.
     */
    fun search(
        filter: ChatFilter? = status.value,
    ) {
        Log2.logVerbose("ChatSearchStateHolder search")
        query.value = query.value
        status.value = filter
        onSearch()
    }

    /**
     * Needs at least three characters after trimming, or a status filter with a blank query; e.g.
     * " ab " fails and " abc" passes.
     */
    fun canSearch() =
        query.value.trim().length >= 3 || (status.value != null && query.value.isBlank())

    /** [lazyListState] and [items] under the names the result list reads them by. */
    val listState: LazyListState get() = lazyListState

    val chats: MutableValue<List<Chat>> get() = items

    /** The search field's text changes: a new query searches again with the current filter (ChatSearchTextChangedHandler). */
    fun onTextFieldValueChanged(value: String) = ChatSearchTextChangedHandler(this)(EditState(value))

    /** The result list pulled down at its top: the search panel (status filter and query field) slides in again. */
    fun onShowFilterSheet() {
        hasSlidedIn.value = true
    }

    /** The search field's clear button: empties the query and searches again with the current filter. */
    fun onClear() {
        query.value = ""
        search()
    }

    suspend fun hideKeyboard() {
        showKeyboard.send(false)
    }

    suspend fun refresh() {
        // Nothing is sent when no search could run.
        if (!canSearch()) {
            return
        }
        val endIndex = lazyListState.getEndIndex()
        // The callback's timestamp is moved back one second before formatting; e.g. 10:00:05.000
        // becomes 10:00:04.000. A null or unparseable value gives null.
        val initial = refreshCallback(endIndex)?.parseInstantOrNull()?.minus(1.seconds.toJavaDuration())?.formatDateTime(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
        )
        Log2.logVerbose("ChatSearchStateHolder onRefresh - calling initial=${initial.isNullOrEmpty()}")
        // Falls back to ClearAction when the timestamp is missing, unparseable or formats to
        // empty.
        if (!initial.isNullOrEmpty()) {
            load.send(InboxUpdate.DeleteAction(initial))
        } else {
            load.send(InboxUpdate.ClearAction(null))
        }
    }

    companion object {
        /** [search] in its compiled form: bit 0 of [mask] keeps the current status filter. */
        fun updateResults(holder: ChatSearchStateHolder, filter: ChatFilter?, mask: Int) =
            if (mask and 1 != 0) holder.search() else holder.search(filter)
    }
}
