/*
 * Holds a gallery's image list together with its navigation URL.
 */
package unnamed

data class GalleryInfo(
    val images: List<GalleryImage>,
    val navigationUrl: String,
)
