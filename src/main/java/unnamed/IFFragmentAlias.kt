package unnamed

/** The app's lost name for androidx.fragment.app.Fragment (the host fragment of an app link). */
typealias IF = androidx.fragment.app.Fragment
