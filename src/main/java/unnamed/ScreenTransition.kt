package unnamed

/** The navigation options (enter and exit animations first) under the name the set-password link opens its web view with. */
typealias ScreenTransition = NavOptions
