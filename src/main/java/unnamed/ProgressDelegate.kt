package unnamed

/**
 * One of the image viewer's shared element transitions (with [ImageDelegate] and [PlaceholderDelegate]):
 * AndroidX's ChangeTransform, which animates the shared view's scale and rotation.
 */
typealias ProgressDelegate = androidx.transition.ChangeTransform
