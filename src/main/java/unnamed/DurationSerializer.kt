/*
 * Serializes kotlin.time.Duration as an ISO-8601 duration string and parses the same form back.
 * For example, ninety minutes is written as PT1H30M.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object DurationSerializer : KSerializer<Duration> {

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Duration {
    // A string that is not a valid ISO duration makes parseIsoString throw
    // IllegalArgumentException.
    return Duration.parseIsoString((decoder.decodeString()))
  }

  override fun serialize(encoder: Encoder, value: Duration) {
    encoder.encodeString(value.toIsoString())
  }
}
