package unnamed

/** media3's MimeTypes.normalizeMimeType under the name the ID3 tag reader calls it (Java): [MimeTypeUtil]. */
object MimeTypeNames {
    @JvmStatic
    fun normalize(mimeType: String): String = MimeTypeUtil.normalize(mimeType)
}
