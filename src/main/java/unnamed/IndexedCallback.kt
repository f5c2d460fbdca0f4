package unnamed

/**
 * The click action of the requests inbox's skeleton bars (SkeletonLoader: `IndexedCallback(0)`, a compiled
 * lambda's switch index): a loading placeholder takes no clicks, which is [PlaceholderAction].
 */
typealias IndexedCallback = PlaceholderAction
