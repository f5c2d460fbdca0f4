/*
 * Serializer for the nullable Nothing type. It reports NothingSerialDescriptor as its shape, and
 * both serialize and deserialize always throw SerializationException, for null input too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.NothingSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal object NothingSerializer : KSerializer<Nothing?> {
    override val descriptor: SerialDescriptor
        get() = NothingSerialDescriptor

    override fun serialize(encoder: Encoder, value: Nothing?) {
        throw SerializationException("'kotlin.Nothing' cannot be serialized")
    }

    override fun deserialize(decoder: Decoder): Nothing? {
        throw SerializationException("'kotlin.Nothing' does not have instances")
    }
}
