package unnamed

/**
 * A null or empty name falls back to a timestamp-based name, so repeated calls can differ.
 */
fun PhotoItem.imageFileName(): String {
    return if (this.fileName.isNullOrEmpty()) {
        "IMG_${System.currentTimeMillis()}.jpg"
    } else {
        this.fileName
    }
}

/** [imageFileName] under the name the gallery's share action (ViewActionFunction) calls it by. */
fun PhotoItem.buildFileName(): String = imageFileName()
