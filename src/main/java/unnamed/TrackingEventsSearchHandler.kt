package unnamed

import androidx.compose.runtime.MutableState
import de.talrato.profis.partner.core.debugmenu.trackingevents.TrackingEventsHistoryDialogFragment

class TrackingEventsSearchHandler(
        private val fragment: TrackingEventsHistoryDialogFragment,
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        val viewModel = fragment.viewModel
        when {
            // A blank query restores the full list without filtering.
            query.isBlank() -> viewModel.lazyServices.value.items.value = viewModel.items
            else -> viewModel.lazyServices.value.items.value =
                    viewModel.items.filter { item ->
                        val trackingEvent = item.model as? TrackingEvent
                        // Only TrackingEvent items can match. Each field is passed to o with the
                        // query, and a null field counts as no match.
                        trackingEvent != null && query.isNotEmpty() && (
                                trackingEvent.event.o(query) ||
                                        trackingEvent.arguments?.o(query) == true ||
                                        trackingEvent.screenName?.o(query) == true ||
                                        trackingEvent.screenClass?.o(query) == true ||
                                        trackingEvent.trackingConsentType.o(query))
                    }
        }
    }
}

/** Whether this field contains [query], case ignored (the lost name of the search's field match). */
private fun String.o(query: String): Boolean = contains(query, ignoreCase = true)

/**
 * The shown list of the history's state holder: StartupViewModel.lazyServices is built from the raw
 * Java initializer ToggleAction3 (kind 1 makes a [TrackingEventsStateHolder]), so its value is typed Any.
 */
private val Any?.items: MutableState<List<ListModel<*>>>
    get() = (this as TrackingEventsStateHolder).items
