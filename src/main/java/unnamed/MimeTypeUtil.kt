package unnamed

import androidx.media3.common.MimeTypes

/** media3's MimeTypes.normalizeMimeType under the name the FLAC stream info calls it (Java). */
object MimeTypeUtil {
    @JvmStatic
    fun normalize(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
