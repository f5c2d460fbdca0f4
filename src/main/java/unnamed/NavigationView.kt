package unnamed

/** The base NavigationDefault extends; no file reads a member of it. */
open class NavigationView
