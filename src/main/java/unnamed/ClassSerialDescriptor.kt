/*
 * Wraps a descriptor so it reports isNullable true and a serial name ending in "?", while every
 * element query passes through to original; it also exposes original's element names as KeySource
 * keys.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Descriptor of the nullable form of [original]; everything else is delegated to [original].
 */
internal class ClassSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor, KeySource {
    override val serialName: String = "${original.serialName}?"
    /**
     * Collected once at construction, so keys() returns this same set on every call.
     */
    val elementNames: Set<String> = DescriptorUtils.collectElementNames(original)

    override fun keys(): Set<String> = elementNames

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val isNullable: Boolean get() = true
    override val isInline: Boolean get() = original.isInline

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override val annotations: List<Annotation> get() = original.annotations

    /**
     * Equality and hashing depend only on original, so two wrappers of equal descriptors are equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ClassSerialDescriptor && original == other.original
    }

    override fun hashCode(): Int = original.hashCode() * 31

    /**
     * Uses original's toString rather than serialName, so the text follows however original
     * renders itself.
     */
    override fun toString(): String = "$original?"
}
