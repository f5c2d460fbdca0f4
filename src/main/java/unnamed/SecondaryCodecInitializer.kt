package unnamed

import kotlinx.serialization.json.Json

/**
 * Builds InstantSerializers.secondary: the default settings changed by [JsonConfigInitializer]
 * (unknown keys skipped, structured map keys allowed, the Instant module), carried over into the
 * tree's own codec by [jsonCodecOf].
 */
internal class SecondaryCodecInitializer : () -> JsonCodec {
    override fun invoke(): JsonCodec = jsonCodecOf(Json { JsonConfigInitializer().invoke(this) })
}
