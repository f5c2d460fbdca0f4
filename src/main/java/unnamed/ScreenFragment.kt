package unnamed

/** The fragment that an app link handler creates and shows. */
typealias ScreenFragment = androidx.fragment.app.Fragment
