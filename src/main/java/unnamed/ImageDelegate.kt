package unnamed

/** The image viewer's shared element transition for the image's matrix (AndroidX's ChangeImageTransform). */
typealias ImageDelegate = androidx.transition.ChangeImageTransform
