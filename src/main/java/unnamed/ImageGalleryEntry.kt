package unnamed

import android.net.Uri

/**
 * One tile of the craftsmen image gallery, as ImageGalleryViewModel reads it (under the name ImageItem):
 * an image stored on the server ([Server]: the gallery's [ImageItem]) or a picked image still waiting for its
 * upload ([Local]: its uri). [key] is what the gallery's order map sends for the tile.
 */
sealed interface ImageGalleryEntry {
    val key: String

    /** An image stored on the server; [imageInfo] is the image the repository deletes. */
    interface Server : ImageGalleryEntry {
        val imageInfo: ImageItem
    }

    /** A picked image not uploaded yet; deleting it only drops [uri] from the view model's pending set. */
    data class Local(val uri: Uri) : ImageGalleryEntry {
        override val key: String get() = uri.toString()
    }
}
