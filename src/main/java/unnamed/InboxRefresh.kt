package unnamed

import androidx.compose.runtime.MutableState

/**
 * The inbox page's pull refresh ([InboxState.refresh]) as the mover InboxFragment's flush drives it:
 * [isRefreshing] is the loading flag of the list on screen, which PageContent's pull indicator shows,
 * and [onRefresh] does what pulling the list does there (the filter is reset, and collectors of
 * filtersUpdated reload). The indicator and its refresh listener are this refresh itself.
 */
class InboxRefresh(private val state: InboxState) {
    val isRefreshing: MutableState<Boolean> get() = state.getActiveJobsListState().isLoading

    val indicator: InboxRefresh get() = this

    val listener: InboxRefresh get() = this

    suspend fun onRefresh() = state.resetFilter()
}
