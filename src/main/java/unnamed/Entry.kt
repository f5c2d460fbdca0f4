package unnamed

import android.net.Uri

/** A gallery entry: the image's [url] and [id], as MediaGalleryOptionsInit hands them to the gallery's Image. */
data class Entry(val url: Uri, val id: String)
