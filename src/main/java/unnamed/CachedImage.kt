package unnamed

/** An image held in the memory cache: Coil's Image. */
typealias CachedImage = coil3.Image
