package unnamed

/** The file types a picked or captured image is stored as; [suffix] is the file name ending with its dot. */
enum class ImageFileType(val suffix: String) {
    JPG(".jpg"),
}
