package unnamed

/** The options a fragment is navigated with, under the name the profile links use. */
typealias FragmentNavigationOptions = NavOptions
