/*
 * Base decoder that answers element requests by calling its own read methods and ignores each
 * element's descriptor and index. Subclasses must supply readByte, readShort, readInt and
 * readLong. readChar, readDouble, readFloat and readString throw through throwUntyped unless they
 * are overridden, and so do hasNext and getFieldIndex. getTypeAdapter and withOptions return this
 * same instance, so nested structures and inline elements are decoded by one object, and
 * endStructure does nothing.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public abstract class AbstractDecoder :
    Decoder,
    ElementDecoder {
    override
    fun hasNext(): Boolean = throwUntyped()

    override
    fun getTypeAdapter(descriptor: SerialDescriptor): ElementDecoder = this

    override
    fun endStructure(descriptor: SerialDescriptor) { }

    override
    /**
     * The element reads ignore descriptor and index, so the read methods alone decide which value
     * each element receives, and the caller's order of elements must match theirs.
     */
    fun decodeByteElement(descriptor: PrimitiveArrayType, index: Int): Byte = readByte()

    override
    fun decodeShortElement(descriptor: PrimitiveArrayType, index: Int): Short = readShort()

    override
    fun decodeCharElement(descriptor: PrimitiveArrayType, index: Int): Char = readChar()

    override
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return readString()
    }

    override
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return readLong()
    }

    override
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return readDouble()
    }

    override
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return readFloat()
    }

    override
    fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? {
        return readValue(deserializer)
    }

    override
    /**
     * When the deserializer's descriptor is not nullable and isNull returns false, null comes back
     * without any read; otherwise the value is read. With the default isNull, which returns true,
     * the value is read every time.
     */
    fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? = if (!deserializer.descriptor.isNullable && !isNull())
        null
    else
        readValue(deserializer)

    override
    fun isNull(): Boolean = true

    override
    fun withOptions(descriptor: SerialDescriptor): Decoder = this

    override
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = hasNext()

    override
    fun decodeCollectionSize(descriptor: SerialDescriptor, index: Int): Int = readInt()

    override
    fun getFieldIndex(enumDescriptor: SerialDescriptor): Int = throwUntyped()

    override
    fun readValue(deserializer: Deserializer): Any? = decodeUsing<Any?>(this, deserializer)

    override
    /**
     * The element's descriptor is looked up by index and handed to withOptions, which by default
     * returns this decoder, so the inline element is read in place.
     */
    fun decodeInlineElement(descriptor: PrimitiveArrayType, index: Int): Decoder = withOptions(descriptor.getElementDescriptor(index))

    abstract override
    fun readByte(): Byte

    abstract override
    fun readShort(): Short

    override
    fun readChar(): Char = throwUntyped()

    abstract override
    fun readInt(): Int

    abstract override
    fun readLong(): Long

    override
    fun readDouble(): Double = throwUntyped()

    override
    fun readFloat(): Float = throwUntyped()

    override
    fun readString(): String {
        return throwUntyped()
    }

    public open
    /**
     * Being open, this can be overridden. The message names the runtime class, and the Nothing
     * return type lets it stand in for any read method's result.
     */
    fun throwUntyped(): Nothing = throw ArgumentErrorException("${this::class} can't retrieve untyped values")
}
