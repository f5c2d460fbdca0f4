package unnamed

/**
 * One of the image viewer's shared element transitions (with [ImageDelegate] and [ProgressDelegate]):
 * AndroidX's ChangeBounds, which moves and resizes the shared view.
 */
typealias PlaceholderDelegate = androidx.transition.ChangeBounds
