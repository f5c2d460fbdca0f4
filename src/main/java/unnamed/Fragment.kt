package unnamed

/** The AndroidX Fragment, which files of this package name without an import. */
typealias Fragment = androidx.fragment.app.Fragment
