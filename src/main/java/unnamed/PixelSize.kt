package unnamed

/** An image size in pixels as coil resolves it. */
typealias PixelSize = coil3.size.Size
