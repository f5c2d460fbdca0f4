package unnamed

/**
 * The image loader a gallery uses for one url (HorizontalGalleryFragment.imageResolver,
 * ImageBannerFragment.linkClickHandler; null means the shared loader) and whose Builder
 * MemoryCacheFactory reads: the tree's image loader, [ImageLoader2], under a lost name.
 */
typealias FontResolverFactory = ImageLoader2
