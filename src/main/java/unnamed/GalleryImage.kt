package unnamed

/** One image of a profile's gallery: its file name, id and the URL it loads from. */
data class GalleryImage(
    val fileName: String,
    val id: String,
    val url: String,
)
