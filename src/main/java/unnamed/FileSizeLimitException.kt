/*
 * Oversized-file exception; its message converts maxSizeMb to bytes by multiplying by 1024 twice.
 */
package unnamed

class FileSizeLimitException(triedSizeInMb: Float, val maxSizeMb: Float) :
    IllegalStateException() {

    override val message: String =
    "File is too big. Max allowed: ${maxSizeMb * 1024 * 1024} bytes, tried: $triedSizeInMb bytes."
}
