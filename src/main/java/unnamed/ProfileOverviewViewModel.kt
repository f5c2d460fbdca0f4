package unnamed

/** The lessons profile overview's view model (uiState, refresh, sendUrl) under the name its fragment uses. */
typealias ProfileOverviewViewModel = ProfileViewModel2
