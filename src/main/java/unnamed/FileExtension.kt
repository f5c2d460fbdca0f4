package unnamed

/**
 * File types the app reads and writes: [extension] is the file name suffix with its dot, and
 * [signatures] the hex (upper case) of the first bytes of such a file.
 */
enum class FileExtension(val extension: String, private val signatures: List<String>) {
    JPG(".jpg", listOf("FFD8FF")),
    JPEG(".jpeg", listOf("FFD8FF")),
    PNG(".png", listOf("89504E47")),
    BMP(".bmp", listOf("424D")),
    GIF(".gif", listOf("47494638")),
    PDF(".pdf", listOf("25504446")),
    RTF(".rtf", listOf("7B5C7274")),
    CSV(".csv", emptyList()),
    XLS(".xls", listOf("D0CF11E0")),
    XLSX(".xlsx", listOf("504B0304"));

    val tag: String get() = extension
    val fileSuffix: String get() = extension

    fun extension(): String = extension

    fun signatures(): List<String> = signatures

    /** The number of header bytes that the signatures cover. */
    fun headerLength(): Int = signatures.maxOfOrNull { it.length / 2 } ?: 0

    companion object {
        /** The types that can be told by their header bytes. */
        fun getAll(): List<FileExtension> = entries.filter { it.signatures.isNotEmpty() }

        /** The image types. */
        fun getSupportedTypes(): List<FileExtension> = listOf(JPG, JPEG, PNG, BMP, GIF)
    }
}
