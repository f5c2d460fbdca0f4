package unnamed

/** The MIME type lists of FileChooserContract's own selection intent (beside the camera and the file picker). */
enum class ChooserMimeTypes(val types: Array<String>) {
    /** The image types the app supports (the picker next to the camera). */
    primary(MimeType.imageTypes.map { it.mimeTypeTag }.toTypedArray()),
}
