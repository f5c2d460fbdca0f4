/*
 * Turns untagged decoding calls into calls on abstract methods that take a tag, using each
 * element's name as its tag. For structured values, the element decoders push the child's tag on
 * tagStack and read the value through readValue. Afterwards they pop the tag, unless an untagged
 * primitive decode already popped it, as flagged by lastValueConsumed. Element-level primitive
 * reads hand the tag straight to the tagged method without touching the stack. Subclasses supply
 * the tagged primitives, readValue and beginNested.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal abstract class TaggedDecoder : Decoder, CompositeDecoder {

    /**
     * Set by popTag so the element decoder knows the pushed tag is already gone; it is reset after
     * each element.
     */
    var lastValueConsumed = false

    /**
     * Holds the names of the elements currently being decoded, innermost last; currentPath reads
     * it.
     */
    val tagStack = ArrayList<String>()

    abstract fun decodeByte(tag: Any): Byte

    abstract fun decodeShort(tag: Any): Short

    abstract fun decodeInt(tag: Any): Int

    abstract fun decodeLong(tag: Any): Long

    abstract fun decodeFloat(tag: Any): Float

    abstract fun decodeDouble(tag: Any): Double

    abstract fun decodeBoolean(tag: Any): Boolean

    abstract fun decodeChar(tag: Any): Char

    abstract fun decodeString(tag: Any): String

    abstract fun decodeEnumElement(tag: Any, enumDescriptor: SerialDescriptor): Int

    /**
     * Subclasses may override this to change the tag used for an element.
     */
    open fun elementName(descriptor: SerialDescriptor, index: Int): String = descriptor.getElementName(index)

    fun SerialDescriptor.getTag(index: Int): String {
        val nestedName = elementName(this, index)
        // The parent name is looked up but does not prefix the child's tag.
        val parentName = tagStack.lastOrNull() ?: ""
        return nestedName
    }

    fun composeChildTag(descriptor: SerialDescriptor, index: Int): String = descriptor.getTag(index)

    /**
     * Removes the innermost tag; on an empty stack, removeAt(-1) throws IndexOutOfBoundsException.
     */
    fun popTag(): Any = tagStack.removeAt(tagStack.lastIndex).also { lastValueConsumed = true }

    /**
     * For example, tags user then name give "$.user.name", and an empty stack gives "$".
     */
    fun currentPath(): String = if (tagStack.isEmpty()) "$" else tagStack.joinToString(".", prefix = "$.")

    abstract override fun <T> readValue(deserializer: Deserializer<out T?>): T?

    final override fun decodeByte(): Byte = decodeByte(popTag())

    final override fun decodeShort(): Short = decodeShort(popTag())

    final override fun decodeInt(): Int = decodeInt(popTag())

    final override fun decodeLong(): Long = decodeLong(popTag())

    final override fun decodeFloat(): Float = decodeFloat(popTag())

    final override fun decodeDouble(): Double = decodeDouble(popTag())

    final override fun decodeBoolean(): Boolean = decodeBoolean(popTag())

    final override fun decodeChar(): Char = decodeChar(popTag())

    final override fun decodeString(): String = decodeString(popTag())

    final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeEnumElement(popTag(), enumDescriptor)

    /**
     * Inline values consume the pending tag and are decoded through a nested decoder.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = beginNested(popTag(), descriptor)

    abstract fun beginNested(tag: Any, descriptor: SerialDescriptor?): Decoder

    final override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: Deserializer<T?>, previousValue: T?): T? {
        val tag = composeChildTag(descriptor, index)
        tagStack.add(tag)
        val result = readValue(deserializer)
        // Pops only when nothing inside readValue did, so the stack stays balanced either way.
        if (!lastValueConsumed) popTag()
        lastValueConsumed = false
        return result
    }

    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T?>,
        previousValue: T?,
    ): T? {
        val tag = composeChildTag(descriptor, index)
        tagStack.add(tag)
        // A nullable descriptor is read directly; otherwise decodeNotNullMark decides, and a null
        // result leaves the tag to be popped below.
        val result = if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
            readValue(deserializer)
        } else {
            null
        }
        if (!lastValueConsumed) popTag()
        lastValueConsumed = false
        return result
    }

    /**
     * Primitive element reads pass the composed tag directly, so neither the stack nor
     * lastValueConsumed changes.
     */
    final override fun decodeByteElement(descriptor: ElementsDescriptor, index: Int): Byte = decodeByte(composeChildTag(descriptor, index))

    final override fun decodeShortElement(descriptor: ElementsDescriptor, index: Int): Short = decodeShort(composeChildTag(descriptor, index))

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt(composeChildTag(descriptor, index))

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong(composeChildTag(descriptor, index))

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat(composeChildTag(descriptor, index))

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble(composeChildTag(descriptor, index))

    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean(composeChildTag(descriptor, index))

    final override fun decodeCharElement(descriptor: ElementsDescriptor, index: Int): Char = decodeChar(composeChildTag(descriptor, index))

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString(composeChildTag(descriptor, index))

    /**
     * Passes the element's own descriptor so that the nested decoder gets the inline element's
     * type.
     */
    final override fun decodeInlineElement(descriptor: ElementsDescriptor, index: Int): Decoder = beginNested(composeChildTag(descriptor, index), descriptor.getElementDescriptor(index))
}
