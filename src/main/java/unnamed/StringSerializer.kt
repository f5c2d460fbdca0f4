/*
 * Serializer that reads and writes String values directly through the decoder's and encoder's
 * string calls, sharing the built-in String serializer's descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): String = decoder.decodeString()

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    /** This serializer, for null as well. */
    val nullable: KSerializer<String?> get() = (this as KSerializer<String>).nullable

    /**
     * Returns this same object.
     */
    val instance: StringSerializer get() = this

    /**
     * Returns the same serializer as the nullable property, as a function call.
     */
    fun makeNullable(): KSerializer<String?> = nullable
}
