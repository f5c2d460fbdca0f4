package unnamed

/** Coil's image scaling (FILL, FIT) under the name the decoding code uses. */
typealias ScaleMode = coil3.size.Scale
