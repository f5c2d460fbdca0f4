package unnamed

/** coil's ImageView target under the name the image request code uses. */
typealias ImageViewDisplay = coil3.target.ImageViewTarget
