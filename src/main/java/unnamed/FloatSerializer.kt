/*
 * Serializes Float through kotlinx.serialization, reusing the built-in Float descriptor. It reads
 * and writes the value with the format's own float primitive, without any conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object FloatSerializer: KSerializer<Float> {
    // Primitive descriptor named "kotlin.Float" of kind FLOAT
    override val descriptor: SerialDescriptor = Float.serializer().descriptor

    override fun deserialize(decoder: Decoder): Float = decoder.decodeFloat()

    override fun serialize(encoder: Encoder, value: Float) = encoder.encodeFloat(value)
}
