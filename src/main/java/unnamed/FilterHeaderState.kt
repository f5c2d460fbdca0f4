/*
 * Holds the state of a list header's filters and search: four filter chips, a search bar and flags
 * for whether filters are applied, available and expanded. Typing in the search bar and clicking a
 * chip both signal `filtersUpdated`, and `resetFilters` returns the chips and, on request, the
 * search text to their start values. The `filtersUpdated` flow is created with one extra buffer
 * slot that drops the oldest value on overflow.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.channels.BufferOverflow

import kotlin.Unit

/**
 * The default `chips` list is built from this constructor's own filter arguments, in that order.
 * `copy` passes the current `chips` along, though, so `copy(unreadFilter = x)` keeps the old chip
 * list unless `chips` is also given.
 */
data class FilterHeaderState(
    val filtersUpdated: ConfigFlow<Unit> = ChannelFactory.create(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
    val filtersApplied: MutableState<Boolean> = mutableStateOf(false),
    val unreadFilter: ChipState = ChipState(
        title = mutableStateOf("ungelesen"),
        applied = mutableStateOf(false)
    ),
    val statusFilter: SelectionFilter = SelectionFilter(
        listOf(
            SelectableFilterItem("neu", "NEW"),
            SelectableFilterItem("in Verhandlung", "NEGOTIATING"),
            SelectableFilterItem("beauftragt", "ORDERED"),
            SelectableFilterItem("abgesagt", "CANCELED"),
        ),
        "Status",
        mutableStateOf(false),
        mutableStateOf("Status")
    ),
    val serviceFilter: SelectionFilter = SelectionFilter(
        listOf(
            SelectableFilterItem("Umzug", "MOVER_SERVICE_UMZUGSUNTERNEHMEN"),
            SelectableFilterItem("Möbeltransport", "MOVER_SERVICE_MOEBELTAXI"),
            SelectableFilterItem("Klaviertransport", "MOVER_SERVICE_KLAVIERTRANSPORT"),
            SelectableFilterItem("Entrümpelung", "MOVER_SERVICE_ENTRUEMPELUNG"),
        ),
        "Dienstleistungen",
        mutableStateOf(false),
        mutableStateOf("Dienstleistungen")
    ),
    val favoredFilter: ChipState = ChipState(
        title = mutableStateOf("markiert"),
        applied = mutableStateOf(false)
    ),
    val archivedFilter: ChipState = ChipState(
        title = mutableStateOf("archiviert"),
        applied = mutableStateOf(false)
    ),
    val chips: List<FilterItem> = listOf(unreadFilter, statusFilter, serviceFilter, favoredFilter, archivedFilter),
    val filtersAndSearchAvailable: MutableState<Boolean> = mutableStateOf(true),
    val filtersAndSearchExpanded: MutableState<Boolean> = mutableStateOf(false),
) {
    // Declared in the body, so it is left out of `equals`, `hashCode` and `copy`, and each copy
    // builds a new search bar. The interceptor returns the typed value unchanged and only signals
    // `filtersUpdated` with `tryEmit`, which does not suspend.
    val searchBar = SearchBar(
        placeHolder = "nach Kundennamen suchen",
        maxLines = mutableStateOf(1),
        hasClearIcon = mutableStateOf(true),
        onValueChangeInterceptor = {
            it.also { filtersUpdated.tryEmit(Unit) }
        }
    )

    // Clears the text only when `clearSearch` is true, then marks filters as not applied and calls
    // `refresh` on every chip. Nothing is emitted on `filtersUpdated` here.
    fun resetFilters(clearSearch: Boolean) {
        if (clearSearch) {
            searchBar.input.value = TextFieldValue("")
        }
        filtersApplied.value = false
        chips.forEach(FilterItem::refresh)
    }

    /** Back while filters and search are expanded: collapses them (SwitchingCallback's kind 1). */
    fun closeSearch() {
        filtersAndSearchExpanded.value = false
    }

    /**
     * A chip was toggled: the filters update like a search change, and the chip row, which shows
     * enabled chips first, scrolls back to its start.
     */
    suspend fun onChipClick(scrollState: ScrollState) {
        // The update is emitted first, because `animateScrollTo` suspends until the scroll
        // animation ends.
        filtersUpdated.emit(Unit)
        scrollState.animateScrollTo(0)
    }
}
