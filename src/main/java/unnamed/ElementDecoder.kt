/*
 * Declares a decoder that reads single elements of a structure by index, either as primitives or
 * through a deserializer, and then closes the structure. The byte, char, short and inline methods
 * take a PrimitiveArrayType, while all others take a StructureDescriptor.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule as SerializerRegistry

public interface ElementDecoder {
    /**
     * The SerializersModule, imported here as SerializerRegistry, that this decoder exposes.
     */
    public val schema: SerializerRegistry

    public fun decodeBooleanElement(descriptor: StructureDescriptor, index: Int): Boolean

    public fun decodeByteElement(descriptor: PrimitiveArrayType, index: Int): Byte

    public fun decodeCharElement(descriptor: PrimitiveArrayType, index: Int): Char

    public fun decodeDoubleElement(descriptor: StructureDescriptor, index: Int): Double

    /**
     * Returns an index, which is the kind of value the element methods below take as their index
     * argument.
     */
    public fun decodeElementIndex(descriptor: StructureDescriptor): Int

    public fun decodeFloatElement(descriptor: StructureDescriptor, index: Int): Float

    /**
     * Unlike the other element methods, this returns a CompositeDecoder instead of a decoded
     * value.
     */
    public fun decodeInlineElement(descriptor: PrimitiveArrayType, index: Int): CompositeDecoder

    public fun decodeIntElement(descriptor: StructureDescriptor, index: Int): Int

    public fun decodeLongElement(descriptor: StructureDescriptor, index: Int): Long

    /**
     * The nullable variant may return null, while the variant below returns a non-null T; both
     * pass the deserializer and previousValue.
     */
    public fun <T> decodeNullableSerializableElement(
        descriptor: StructureDescriptor,
        index: Int,
        deserializer: Deserializer<out T>,
        previousValue: T?,
    ): T?

    public fun <T> decodeSerializableElement(
        descriptor: StructureDescriptor,
        index: Int,
        deserializer: Deserializer<out T>,
        previousValue: T?,
    ): T

    public fun decodeShortElement(descriptor: PrimitiveArrayType, index: Int): Short

    public fun decodeStringElement(descriptor: StructureDescriptor, index: Int): String

    public fun endStructure(descriptor: StructureDescriptor)
}
