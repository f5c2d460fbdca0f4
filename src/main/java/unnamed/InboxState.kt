package unnamed

import androidx.compose.foundation.lazy.LazyListState

class InboxState(
    val jobsListState: JobsListState = JobsListState(),
    val filteredJobsListState: JobsListState = JobsListState()
) {

    val bannerState: InboxBannerState = InboxBannerState()
    val filterState: FilterHeaderState = FilterHeaderState()

    /** [filterState] under the name the filtered reload reads it. */
    val filters: FilterHeaderState get() = filterState

    /** [filterState] under the name the filter search (LabelRefreshJob) reads it. */
    val filterHeaderState: FilterHeaderState get() = filterState

    /** [jobsListState] (the whole inbox) under the name the mover InboxFragment asks it for its first load. */
    val tileList: JobsListState get() = jobsListState

    /** [filteredJobsListState] under the name the mover InboxFragment asks it for its first load. */
    val filterList: JobsListState get() = filteredJobsListState

    /** The two lists as the mover inbox's search load (loadInbox) names them: the filtered list and the whole inbox. */
    val filter: JobsListState get() = filteredJobsListState
    val inbox: JobsListState get() = jobsListState

    /** [filteredJobsListState] under the name the filtered load's tiles' collector (PairCollectionLoader) fills it by. */
    val content: JobsListState get() = filteredJobsListState

    /**
     * The last inbox post action link the mover InboxViewModel2.handlePostAction took (a link that
     * resolves to inbox_post_action); null until one arrives.
     */
    val handlePostAction: androidx.compose.runtime.MutableState<String?> = androidx.compose.runtime.mutableStateOf(null)

    /** The inbox's post action links, which collectPostActions hands to InboxViewModel2.handlePostAction. */
    val source: PostActionSource = PostActionSource()

    class PostActionSource internal constructor() {
        val events: kotlinx.coroutines.flow.MutableSharedFlow<String?> = kotlinx.coroutines.flow.MutableSharedFlow()
    }

    /** The inbox banners ([bannerState]) under the name the mover InboxFragment asks them to reload by. */
    val overview: InboxBannerState get() = bannerState

    /** The pull refresh of the list on screen, as the mover InboxFragment's flush starts it. */
    val refresh: InboxRefresh get() = InboxRefresh(this)

    /** The whole inbox's paging from its loaded tiles, as the inbox post action's load (loadInbox) asks it. */
    val paging: InboxPaging get() = InboxPaging(jobsListState)

    /** The list on screen ([getActiveJobsListState]), whose scroll position the mover InboxFragment reads. */
    fun items(): JobsListState = getActiveJobsListState()

    /** The list on screen ([getActiveJobsListState]), which the mover InboxFragment asks to scroll back up. */
    fun summary(): JobsListState = getActiveJobsListState()

    /**
     * The filtered list is active only while filters are applied; otherwise the unfiltered list is
     * used.
     */
    fun getActiveJobsListState(): JobsListState {
        return if (filterState.filtersApplied.value)
            filteredJobsListState else jobsListState
    }

    /**
     * Filters are cleared and the filtered list is emptied before filtersUpdated is emitted, so
     * collectors see the reset state.
     */
    suspend fun resetFilter() {
        filterState.resetFilters(true)
        filteredJobsListState.items.value = emptyList()
        filteredJobsListState.lazyListState = LazyListState(0, 0)
        filterState.filtersUpdated.emit(Unit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InboxState) {
            return false
        }
        if (jobsListState != other.jobsListState) {
            return false
        }
        if (filteredJobsListState != other.filteredJobsListState) {
            return false
        }
        if (bannerState != other.bannerState) {
            return false
        }
        return filterState == other.filterState
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over all four fields, matching the fields compared in
        // equals.
        return filterState.hashCode() + ((bannerState.hashCode() + ((filteredJobsListState.hashCode() + (jobsListState.hashCode() * 31)) * 31)) * 31)
    }

    override fun toString(): String {
        return "InboxState(jobsListState=" + jobsListState + ", filteredJobsListState=" + filteredJobsListState + ", bannerState=" + bannerState + ", filterState=" + filterState + ")"
    }
}
