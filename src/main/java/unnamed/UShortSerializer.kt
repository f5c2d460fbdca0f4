/*
 * Serializes UShort by writing its bits as a Short through an inline descriptor named
 * kotlin.UShort, so formats see a plain short.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
@OptIn(ExperimentalSerializationApi::class)
internal object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = ky1.a(Short.serializer(), "kotlin.UShort")

    /**
     * toUShort reinterprets the two's complement bits: a decoded short of -1 becomes 65535, and
     * serialize turns 65535 back into -1.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeInline(descriptor).decodeShort().toUShort()

    override fun serialize(encoder: Encoder, value: UShort) {
        encoder.encodeInline(descriptor).encodeShort((value.toShort()))
    }
}
