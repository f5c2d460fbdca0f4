package unnamed

import java.time.Instant

/** How the database stores an Instant: its ISO-8601 text, null for null. */
object TimestampCodec {
    @JvmStatic fun parseInstant(text: String?): Instant? = text?.let(Instant::parse)
    @JvmStatic fun formatInstant(instant: Instant?): String? = instant?.toString()
}
