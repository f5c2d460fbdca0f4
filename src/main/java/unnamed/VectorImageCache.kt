package unnamed

/** The vector image cache under the name MemoryTrimmingCallbacks gives it. */
typealias VectorImageCache = ImageVectorCache
