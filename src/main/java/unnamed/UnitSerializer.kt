/*
 * Serializes Unit by forwarding descriptor, serialize and deserialize to the library's built-in
 * Unit serializer, so its encoded form is identical to that serializer's.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PublishedApi lets public inline functions refer to this internal object.
 */
@PublishedApi
internal object UnitSerializer : KSerializer<Unit> {
    private val delegate: KSerializer<Unit> = Unit.serializer()
    
    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
    }
    
    override val descriptor: SerialDescriptor get() = delegate.descriptor
    
    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }
}
