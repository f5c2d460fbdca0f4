/*
 * Serializes Double values for kotlinx.serialization by passing them straight to the double
 * primitive of the encoder or decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object DoubleSerializer : KSerializer<Double> {
    /**
     * The descriptor names the type kotlin.Double with the DOUBLE primitive kind, so formats write
     * it as a plain number and not as a structure.
     */
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = "kotlin.Double",
        kind = PrimitiveKind.DOUBLE
    )

    override fun serialize(encoder: Encoder, value: Double) =
        encoder.encodeDouble(value)

    override fun deserialize(decoder: Decoder) = decoder.decodeDouble()
}
