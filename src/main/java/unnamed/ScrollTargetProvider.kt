package unnamed

/** Gives MessengerViewModel2 the page cursors of the rows now in view, for the viewport refresh. */
typealias ScrollTargetProvider = () -> PageCursors
