/*
 * Holds an event channel, a selected string and one view state, whose search callback runs against
 * the repository.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EventsViewModel internal constructor(
    internal val repository: SuspendFileRunner,
) : ViewModel() {

    internal val events = ChannelFactory.create<Result<Unit>>()

    internal var selectedValue: String? = null
    fun setSelectedValue(value: String) {
        selectedValue = value
    }

    /**
     * The state is built lazily on first read, so every caller, RefreshAction included, shares one
     * instance.
     */
    val state: EventsViewState by lazy {
        EventsViewState(
            onSearchQuery = SearchByRef1Coroutine(
                repository = repository,
            ),
            onRefresh = RefreshAction(this),
            viewModel = this
        )
    }
}
