package unnamed

/** The options of one fragment navigation (animations, pop-up target, single top). */
typealias FragmentNavOptions = NavOptions
