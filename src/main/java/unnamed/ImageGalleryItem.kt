/*
 * Gallery image record; loadingState defaults to Idle and fileUrl to null.
 */
package unnamed

data class ImageGalleryItem(
    val uuid: String,
    val messageId: String,
    val fileName: String,
    val remoteUrl: String,
    val loadingState: Resource = Resource.Idle,
    val fileUrl: String? = null,
)
