package unnamed

import androidx.lifecycle.ViewModel

class StartupViewModel : ViewModel() {

    /**
     * The initializer runs on first access to value, not at construction.
     */
    val lazyServices = lazy(ToggleAction3(this, 1))
    var listModels: List<ListModel<*>> = emptyList()

    /** The screen's state holder (lazyServices' value), as the tracking events dialog reads `state.value`. */
    @Suppress("UNCHECKED_CAST")
    val state: Lazy<TrackingEventsStateHolder>
        get() = lazyServices as Lazy<TrackingEventsStateHolder>

    /** [listModels] under the name the search and the load read and write the full event list by. */
    var items: List<ListModel<*>>
        get() = listModels
        set(value) {
            listModels = value
        }

    /** Loads the recorded tracking and session events into the list (the dialog's start). */
    suspend fun loadEvents() = LoadCompareItemsJob(this).loadItems()
}
