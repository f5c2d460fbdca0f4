package unnamed

/**
 * The lessons GalleryWebFragment's lazy bridge: the app link handler of the gallery page
 * ([ProfileGalleryScreen], route "profile_gallery", which creates that fragment), as the other
 * web fragments' bridges are the handlers of their own screens.
 */
class GalleryBridgeFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileGalleryScreen()
}
