package unnamed

/** The profile overview that [toProfileSnapshot] maps a response to (loadOverviewState's result). */
typealias ProfileSnapshot = ProfileOverview
