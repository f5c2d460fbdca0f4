package unnamed

/** The AndroidX FragmentManager. */
typealias FragmentManager2 = androidx.fragment.app.FragmentManager
