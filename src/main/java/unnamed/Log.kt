package unnamed

/** The app's log (see [Logger2]) under its short name. */
typealias Log = Logger2
