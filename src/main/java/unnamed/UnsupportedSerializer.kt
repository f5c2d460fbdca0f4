/*
 * Declares a serializer whose descriptor, serialize and deserialize all throw
 * IllegalStateException. Only childSerializers, which returns the element serializer, and
 * typeParametersSerializers, which returns the empty set, give results.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder

class UnsupportedSerializer(elementSerializer: Serializer<Any>) : GeneratedSerializer<Any> {
    val elementSerializer: Serializer<Any> = elementSerializer

    override val descriptor: Descriptor
        get() {
            throw IllegalStateException("unsupported")
        }

    override fun serialize(encoder: ValueEncoder, value: Any) {
        throw IllegalStateException("unsupported")
    }

    override fun deserialize(decoder: Decoder): Any {
        throw IllegalStateException("unsupported")
    }

    override fun typeParametersSerializers(): Array<Serializer<*>> {
        return EmptySerializers.empty
    }

    override fun childSerializers(): Array<Serializer<*>> {
        return arrayOf(elementSerializer)
    }
}
