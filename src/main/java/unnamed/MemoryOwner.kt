package unnamed

/** Coil's ImageLoader, as the fetcher factories and memory cache of this package name it. */
typealias MemoryOwner = coil3.ImageLoader
