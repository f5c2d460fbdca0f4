package unnamed

import androidx.compose.runtime.mutableStateOf

class SearchState(
    private val searchText: MutableValue<String> = mutableStateOf(""),
    val isSearchShown: MutableValue<Boolean> = mutableStateOf(false)
) {
    val searchQueryList: MutableValue2<List<Pair<String, String>>> = Sentinel.wrap(
        emptyList()
    )
    /**
     * True only while the search text is non-empty.
     */
    private val searchEnabled: BooleanState2 = createDerivedStateWithoutKey {
        searchText.value.isNotEmpty()
    }

    /** Whether a search is active: true while the search text is non-empty. */
    fun isSearchActive(): Boolean = searchEnabled.value

    fun getIsSearchShown(): MutableValue<Boolean> = isSearchShown

    /** Whether the search field is shown. */
    val searchShown: MutableValue<Boolean> get() = isSearchShown

    /** The text typed into the search field. */
    val queryState: MutableValue<String> get() = searchText

    /**
     * Where the search field (SearchComposables2.SearchTextField) emits each query it submits: the
     * text is kept and sent on [searchQueryList] as SubmitSearchLambda sends it (an empty text sends
     * an empty list, else the one "search" pair).
     */
    val queryAsFlow: kotlinx.coroutines.flow.FlowCollector<String> = kotlinx.coroutines.flow.FlowCollector { query ->
        searchText.value = query
        searchQueryList.emit(if (query.isEmpty()) emptyList() else listOf("search" to query))
    }

    /**
     * The query list is emptied in both cases; only removeSearch also clears the text and hides
     * search.
     */
    suspend fun resetSearch(removeSearch: Boolean) {
        if (removeSearch) {
            clearSearch()
        }
        searchQueryList.emit(emptyList())
    }

    private suspend fun clearSearch() {
        searchText.value = ""
        isSearchShown.value = false
        searchQueryList.emit(emptyList())
    }
}
