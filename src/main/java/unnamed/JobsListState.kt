package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf

class JobsListState(
    refreshFlow: EventChannel<LoadParams> = ChannelFactory.create<LoadParams>()
) {
    val isLoading: MutableValue<Boolean> = mutableStateOf(false)
    val scrollToTopFlow: EventChannel<Unit> = ChannelFactory.create<Unit>()
    val refreshFlow: EventChannel<LoadParams> = refreshFlow
    val actionFlow: EventChannel<InboxUpdate> = ChannelFactory.create<InboxUpdate>()
    /**
     * This is a var, so replacing it changes the equals and hashCode results of this instance.
     */
    var lazyListState = LazyListState(0, 0)
    val items: MutableValue<List<TileState>> = mutableStateOf(listOf<TileState>())
    /** [items] under the name the inbox tiles' collector (PairCollectionLoader) sets. */
    val tiles: MutableValue<List<TileState>> get() = items
    /**
     * Starts true, while isLoading starts false and items starts empty.
     */
    val isInitialLoad: MutableValue<Boolean> = mutableStateOf(true)

    /** The list's load requests ([refreshFlow]), as the mover inbox sends them. */
    val updates: EventChannel<LoadParams> get() = refreshFlow

    /** The list's scroll-to-top requests ([scrollToTopFlow]). */
    val scrollRequests: EventChannel<Unit> get() = scrollToTopFlow

    /** The list's current scroll state ([lazyListState]). */
    fun state(): LazyListState = lazyListState

    /**
     * What a tapped job tile does (ListBanner hands it to each JobListItem). The list's owner sets it
     * (the mover inbox view model, which opens a tile's clickUrl); until then a tap does nothing.
     * Not part of equality.
     */
    var onItemClick: (TileState) -> Unit = {}

    /**
     * Where a row's swipe puts its action link (ActionItem): the list's owner points it at its post actions (the mover
     * inbox's source events); until then a swipe's link goes nowhere. Not part of equality.
     */
    var postActions: MessageChannel<String?> = kotlinx.coroutines.flow.MutableSharedFlow()

    /**
     * Equality covers all seven fields. Keep this, hashCode and toString in step when fields
     * change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobsListState) return false
        if (isLoading != other.isLoading) return false
        if (scrollToTopFlow != other.scrollToTopFlow) return false
        if (refreshFlow != other.refreshFlow) return false
        if (actionFlow != other.actionFlow) return false
        if (lazyListState != other.lazyListState) return false
        if (items != other.items) return false
        if (isInitialLoad != other.isInitialLoad) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + scrollToTopFlow.hashCode()
        result = 31 * result + refreshFlow.hashCode()
        result = 31 * result + actionFlow.hashCode()
        result = 31 * result + lazyListState.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + isInitialLoad.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobsListState(isLoading=$isLoading, scrollToTopFlow=$scrollToTopFlow, refreshFlow=$refreshFlow, actionFlow=$actionFlow, lazyListState=$lazyListState, items=$items, isInitialLoad=$isInitialLoad)"
    }
}
