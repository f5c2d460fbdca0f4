package unnamed

/** The dropdown picker state under the name the search field composables use. */
typealias SearchState2 = DropdownState
