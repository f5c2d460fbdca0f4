package unnamed

/** coil's bitmap transformation under the name the image request code uses. */
typealias ImageTransformation = coil3.transform.Transformation
