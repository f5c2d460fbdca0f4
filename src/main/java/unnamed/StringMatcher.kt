package unnamed

/** Tells whether a string, such as an image's mime type, is one the holder handles. */
interface StringMatcher {
    fun accepts(string: String?): Boolean

    companion object {
        /** The only matcher the app has: the image types whose orientation is read. */
        @JvmField
        val DEFAULT: StringMatcher = ImageMimeChecker()
    }
}
