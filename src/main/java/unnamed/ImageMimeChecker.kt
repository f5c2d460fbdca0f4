/*
 * Accepts only exact JPEG, WebP, HEIC or HEIF MIME strings; null or other casing fails.
 */
package unnamed

class ImageMimeChecker : StringMatcher {
    override fun accepts(string: String?): Boolean {
        return string == "image/jpeg"
                || string == "image/webp"
                || string == "image/heic"
                || string == "image/heif"
    }
}
