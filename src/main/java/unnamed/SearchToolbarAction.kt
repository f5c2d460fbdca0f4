package unnamed

/** The search toolbar's state, as the keyboard's search action ([KeyboardActionHandler]) reads it. */
typealias SearchToolbarAction = SearchToolbarState

/** The keyboard's search action: submits the typed query and the chosen chips, as the key trigger does. */
fun SearchToolbarState.report() = submitSearch()
