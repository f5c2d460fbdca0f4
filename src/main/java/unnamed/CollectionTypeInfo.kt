package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * A list-like descriptor over one element descriptor (kotlinx's list descriptors' form): kind LIST,
 * element i is the list's i-th item, every one described by [elementDescriptor]; [typeName] is the
 * serial name ([ArrayListTypeInfo]).
 */
internal abstract class CollectionTypeInfo(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    abstract fun typeName(): String

    override val serialName: String get() = typeName()
    override val kind: SerialKind get() = StructureKind.LIST
    override val elementsCount: Int get() = 1

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean = false

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor
}
