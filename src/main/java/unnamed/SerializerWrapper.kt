/*
 * Lets a serializer of non-null values handle nullable ones. A null value is encoded as the
 * format's null, and any other value goes to the wrapped serializer. The descriptor is the wrapped
 * descriptor marked nullable. Equality and hash code follow the wrapped serializer.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
@OptIn(ExperimentalSerializationApi::class)
internal class SerializerWrapper<T> (
    private val serializer: KSerializer<T>
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = serializer.descriptor.nullable

    override fun deserialize(decoder: Decoder): T? {
        val decoder1 = decoder
        // decodeNotNullMark returns false when the input holds a null, so the wrapped serializer
        // is only asked to decode values that are present.
        if (decoder1.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(serializer)
        } else {
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        val this_ = this
        val other_ = other
        if (this_ === other_) {
            return true
        } else {
            // Two wrappers of the same class are equal when their wrapped serializers are equal,
            // which keeps equals consistent with hashCode.
            if (other_ != null && this_::class == other_::class) {
                val it = (other_ as SerializerWrapper<*>)
                if (serializer == it.serializer) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }
}
