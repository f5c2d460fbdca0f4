/*
 * Converts Instants to and from text, with null in giving null out, and exposes the pair as static
 * calls on TimestampCodec. A separate helper hashes bytes with SHA-256 into Base64 text.
 */
package unnamed

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant

internal fun Instant?.formatInstant(): String? = this?.let(DateUtils::toIso8601String)

internal fun String?.parseInstant(): Instant? = this?.let(DateTimeUtils::parseInstantOrNull)

internal fun ByteArray.sha256Base64(): String {
    val digest = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        // If SHA-256 is unavailable, the result is an empty string instead of an exception.
        return ""
    }
    digest.update(this)
    // The flags give the URL-safe alphabet, no '=' padding and no line breaks, so the 32-byte
    // digest becomes 43 characters.
    return Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

/** How the database stores an Instant: its ISO-8601 text, null for null. */
object TimestampCodec {
    @JvmStatic fun parseInstant(text: String?): Instant? = text.parseInstant()
    @JvmStatic fun formatInstant(instant: Instant?): String? = instant.formatInstant()
}
