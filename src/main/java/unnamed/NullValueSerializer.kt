/*
 * Reads and writes NullValue as the format's own null, carrying no data. serialize only writes a
 * null, and deserialize first checks the not-null mark, so a number, string or object at that
 * position throws a SerializationException instead of being read as NullValue.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [NullValue]'s serializer: it is written as the null literal, and only the null literal reads as it. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NullValueSerializer : KSerializer<NullValue> {
    /**
     * The descriptor has the ENUM kind, no elements and the fixed serial name that formats see for
     * this type.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor("unnamed.NullValue", SerialKind.ENUM)

    override fun serialize(encoder: Encoder, value: NullValue) {
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): NullValue {
        if (decoder.decodeNotNullMark()) throw SerializationException("Expected 'null' literal")
        decoder.decodeNull()
        return NullValue
    }
}
