/*
 * Declares a decoder interface made of presence checks (hasNext, isNull), primitive and string
 * reads, generic reads through a Deserializer, and TypeDescriptor lookups that return a field
 * index, a CompositeDecoder or a further Decoder.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule as SerializerRegistry

interface Decoder {
    val schema: SerializerRegistry

    fun hasNext(): Boolean

    fun <T> readValue(deserializer: Deserializer<out T>): T

    fun isNull(): Boolean

    /**
     * Returns a [CompositeDecoder] that can be used to decode the given [descriptor].
     */
    fun getTypeAdapter(descriptor: TypeDescriptor): CompositeDecoder

    fun getFieldIndex(descriptor: TypeDescriptor): Int

    fun withOptions(descriptor: TypeDescriptor): Decoder

    fun readByte(): Byte
    fun readShort(): Short

    fun readInt(): Int

    fun readLong(): Long
    fun readFloat(): Float

    fun readDouble(): Double

    fun readChar(): Char
    fun readString(): String
}
