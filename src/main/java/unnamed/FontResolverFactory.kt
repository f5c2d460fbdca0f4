package unnamed

/**
 * The image loader a gallery uses for one url (HorizontalGalleryFragment.imageResolver,
 * ImageBannerFragment.linkClickHandler; null means the shared loader) and whose Builder
 * MemoryCacheFactory reads: coil's image loader under a lost name (each user enqueues a coil
 * request on it, as ImageRequest.kt's ImageLoader).
 */
typealias FontResolverFactory = coil3.ImageLoader
