/*
 * Gathers a descriptor's elements into four parallel lists, indexed in the order they are
 * registered. A name set keeps the names unique, and each element call appends one entry to every
 * list.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Collects the elements of a composite serial descriptor. */
public class ClassSerialDescriptorBuilder(public val serialName: String) {
    public var annotations: List<Annotation> = emptyList()

    val elementNames = ArrayList<String>()

    val elementNamesSet = HashSet<String>()

    val elementDescriptors = ArrayList<SerialDescriptor>()

    val elementAnnotations = ArrayList<List<Annotation>>()

    val elementOptionals = ArrayList<Boolean>()

    public fun element(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false,
    ) {
        // A duplicate name throws IllegalArgumentException before any list is changed, so all four
        // lists stay the same length.
        require(elementNamesSet.add(elementName)) {
            "Element with name '$elementName' is already registered in $serialName"
        }

        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptionals += isOptional
    }
}
