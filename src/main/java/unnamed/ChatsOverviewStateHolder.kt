/*
 * Holds the chat overview's list, its refresh and loading flags and its scroll state, and passes
 * item gestures to optional callbacks that do nothing when absent. loadIfStale reads the last
 * visible index, asks timestampLookup for that item's timestamp and sends one InboxUpdate to load.
 * equals and hashCode compare the state objects and the callbacks, but not timestampLookup.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

class ChatsOverviewStateHolder(
    val load: Function1<InboxUpdate, Unit>,
    val onClick: Function1<Chat, Unit>?,
    val onLongClick: Function1<Chat, Unit>?,
    val onToggleFavor: Function1<Chat, Unit>?,
    val onToggleArchive: Function1<Chat, Unit>?
) {
    val items: MutableValue<List<Chat>> = StateFactory.mutableValueOf(emptyList())
    val isRefreshing: MutableValue<Boolean> = StateFactory.mutableValueOf(false)
    val isLoading: MutableValue<Boolean> = StateFactory.mutableValueOf(false)
    val lazyListState: LazyListState = LazyListState(0, 0)
    /**
     * The lookup receives this holder, and loadIfStale calls it with a list index to get that
     * entry's timestamp string, or null.
     */
    val timestampLookup: TimestampLookup = TimestampLookup(this)

    /** Hands [update] to the overview's loader ([load]). */
    fun onEvent(update: InboxUpdate) = load(update)

    /** Opens [chat]: the item's click ([onClick]); nothing without one. */
    fun onOpenChat(chat: Chat) { onClick?.invoke(chat) }

    /** The item's long click ([onLongClick] property); nothing without one. */
    fun onLongClick(chat: Chat) { onLongClick?.invoke(chat) }

    /**
     * With a last visible index below 60 it sends ClearAction(null). Otherwise it sends
     * DeleteAction with the shifted timestamp, or ClearAction(null) when that timestamp is empty
     * or null. For example, an end index of 75 whose entry has a timestamp sends DeleteAction
     * carrying that time minus one unit, formatted with millisecond precision and offset.
     */
    fun loadIfStale() {
        val endIndex = ListIndexUtils.getEndIndex(lazyListState)
        // A null result makes the whole parse, shift and format chain below yield null.
        val sort_CreatedAt_timestamp = timestampLookup.invoke(endIndex)

        // Requests entries older than the last visible one, one unit before its timestamp
        val formattedTimemestampTweak_ = sort_CreatedAt_timestamp
            ?.let { DateTimeUtils.parseInstant(it) }
            ?.minus(DateTimeUtils.duration(1))
            ?.let { DateTimeUtils.format(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX") }

        // The end index is read again here rather than reusing endIndex.
        if (ListIndexUtils.getEndIndex(lazyListState) < 60) {
            load.invoke(InboxUpdate.ClearAction(null))
        } else if (ColorAndTextUtils.isNotEmpty(formattedTimemestampTweak_)) {
            load.invoke(InboxUpdate.DeleteAction(formattedTimemestampTweak_))
        } else {
            load.invoke(InboxUpdate.ClearAction(null))
        }
    }

    /**
     * The check ends at the first differing field, and timestampLookup is left out of the
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatsOverviewStateHolder) {
            return false
        }
        val o = other
        if (items != o.items) {
            return false
        }
        if (isRefreshing != o.isRefreshing) {
            return false
        }
        if (isLoading != o.isLoading) {
            return false
        }
        if (lazyListState != o.lazyListState) {
            return false
        }
        if (load != o.load) {
            return false
        }
        if (onClick != o.onClick) {
            return false
        }
        if (onLongClick != o.onLongClick) {
            return false
        }
        if (onToggleFavor != o.onToggleFavor) {
            return false
        }
        if (onToggleArchive != o.onToggleArchive) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields in the same order as equals, with each absent callback adding 0.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = result * 31 + isRefreshing.hashCode()
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + lazyListState.hashCode()
        result = result * 31 + load.hashCode()
        result = result * 31 + (onClick?.hashCode() ?: 0)
        result = result * 31 + (onLongClick?.hashCode() ?: 0)
        result = result * 31 + (onToggleFavor?.hashCode() ?: 0)
        result = result * 31 + (onToggleArchive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatsOverviewStateHolder(items=" + items + ", isRefreshing=" + isRefreshing + ", isLoading=" + isLoading +
            ", lazyListState=" + lazyListState + ", load=" + load + ", onClick=" + onClick + ", onLongClick=" + onLongClick +
            ", onToggleFavor=" + onToggleFavor + ", onToggleArchive=" + onToggleArchive + ")"
    }
}
