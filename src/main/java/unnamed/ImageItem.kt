package unnamed

/**
 * Equality covers id and both URLs, so an equal id alone does not make two items equal.
 */
data class ImageItem(
    val id: String,
    val imageUrl: String,
    val thumbnailUrl: String
) : ImageGalleryEntry.Server {
    /** The id under the name the image list's key and delete calls read. */
    val itemId: String get() = id

    /** The id under the name the gallery's order map reads. */
    override val key: String get() = id

    /** Every stored gallery image is a server image: the gallery reads it as its own image info. */
    override val imageInfo: ImageItem get() = this
}
