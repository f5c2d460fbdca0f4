package unnamed

/** The MIME type lists that FileChooserContract falls back to. */
enum class DefaultMimeTypes(val types: Array<String>) {
    /** For a caller that names no supported types: every type the app supports. */
    fallback(MimeType.SUPPORTED_TYPES.map { it.mimeTypeTag }.toTypedArray()),
}
