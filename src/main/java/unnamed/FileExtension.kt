package unnamed

/**
 * File types the app reads and writes: [extension] is the file name suffix with its dot,
 * [mimeType] the MIME type, and [signatures] the hex (upper case) of the first bytes of such a
 * file. JPG and JPEG share one signature.
 */
enum class FileExtension(val extension: String, val mimeType: String, private val signatures: List<String>) {
    JPG(".jpg", "image/jpeg", listOf("FFD8FF")),
    JPEG(".jpeg", "image/jpeg", listOf("FFD8FF")),
    PNG(".png", "image/png", listOf("89504E47")),
    BMP(".bmp", "image/x-ms-bmp", listOf("424D")),
    GIF(".gif", "image/gif", listOf("47494638")),
    PDF(".pdf", "application/pdf", listOf("25504446")),
    RTF(".rtf", "application/rtf", listOf("7B5C7274")),
    CSV(".csv", "text/csv", emptyList()),
    XLS(".xls", "application/vnd.ms-excel", listOf("D0CF11E0")),
    XLSX(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", listOf("504B0304")),

    /** Any document, as attachments name their type. */
    DOCUMENT("", "application/*", emptyList());

    // The names the callers read the same values under.
    val tag: String get() = extension
    val fileSuffix: String get() = extension
    val fileExtension: String get() = extension
    val mimeTypeTag: String get() = mimeType
    val value: String get() = name

    fun extension(): String = extension

    fun signatures(): List<String> = signatures

    /** The number of header bytes that the signatures cover. */
    fun headerLength(): Int = signatures.maxOfOrNull { it.length / 2 } ?: 0

    fun headerSize(): Int = headerLength()

    companion object {
        val IMAGE_TYPES: List<FileExtension> = listOf(JPG, JPEG, PNG, BMP, GIF)

        /** The image types plus RTF and PDF. */
        val SUPPORTED_TYPES: List<FileExtension> = IMAGE_TYPES + listOf(RTF, PDF)

        /** Types stored as they are. */
        val directCopyTypes: List<FileExtension> = listOf(PDF, RTF, CSV, XLS, XLSX)

        /** Types that are compressed while they are copied. */
        val compressibleTypes: List<FileExtension> = IMAGE_TYPES

        /** The types that can be told by their header bytes. */
        fun getAll(): List<FileExtension> = entries.filter { it.signatures.isNotEmpty() }

        /** The image types. */
        fun getSupportedTypes(): List<FileExtension> = IMAGE_TYPES
    }
}
