/*
 * Declares an encoder contract over kotlinx.serialization descriptors: primitives, enum indices,
 * nulls, inline values and nested structures. Nested structures are written through the
 * CompositeEncoderWrapper that beginStructure returns.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface ValueEncoder {
    fun getSerializersModule(): SerializersModule

    /**
     * Returns an encoder for the inline value of [descriptor].
     */
    fun encodeInline(descriptor: SerialDescriptor): ValueEncoder

    /**
     * Elements of descriptor are then written through the returned wrapper rather than through
     * this encoder.
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoderWrapper

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)

    fun encodeFloat(value: Float)

    fun encodeDouble(value: Double)

    fun encodeBoolean(value: Boolean)

    fun encodeByte(value: Byte)

    fun encodeShort(value: Short)

    fun encodeChar(value: Char)

    fun encodeString(value: String)

    /**
     * Encodes the enum entry at [index] of [descriptor].
     */
    fun encodeEnum(descriptor: SerialDescriptor, index: Int)

    fun encodeNull()

    /**
     * The serializer reference accepts T or any supertype of it, so a broader serializer can write
     * value.
     */
    fun <T> encodeSerializableValue(ref: SerializerRef<in T>, value: T)
}
