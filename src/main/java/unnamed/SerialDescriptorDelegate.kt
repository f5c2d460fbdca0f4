/*
 * Describes a map to kotlinx.serialization as a flat run of elements named by their index: every
 * even index uses the key descriptor and every odd one the value descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * The descriptor of a map named [serialName]: its elements alternate key and value, indexed from
 * 0 (even indices are keys).
 */
class SerialDescriptorDelegate(
    override val serialName: String,
    private val keyDescriptor: SerialDescriptor,
    private val valueDescriptor: SerialDescriptor,
) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.MAP

    /**
     * Counts the two element kinds, key and value, even though the element indices themselves run
     * past 1.
     */
    override val elementsCount: Int get() = 2

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Reverses getElementName, so "3" gives 3, and a name that isn't a number throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        // For example, index 4 is the third key and index 5 is its value.
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    /**
     * Two descriptors are equal when the name and both element descriptors match, and hashCode
     * combines the same three values.
     */
    override fun equals(other: Any?): Boolean =
        other is SerialDescriptorDelegate && serialName == other.serialName &&
            keyDescriptor == other.keyDescriptor && valueDescriptor == other.valueDescriptor

    override fun hashCode(): Int = (serialName.hashCode() * 31 + keyDescriptor.hashCode()) * 31 + valueDescriptor.hashCode()

    override fun toString(): String = "$serialName($keyDescriptor, $valueDescriptor)"
}
