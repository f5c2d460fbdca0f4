/*
 * Describes a class-kind structure for a generated serializer. Element names and optional flags
 * are filled in by addElement, one call per element in index order. The name-to-index map exists
 * only after the last call. Element descriptors and type-parameter descriptors are fetched lazily
 * from the serializer. Equality and the cached hash both use the serial name, the type-parameter
 * descriptors and each element's descriptor, but not element names.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlin.LazyThreadSafetyMode
import kotlin.PublishedApi

@PublishedApi
internal open class GeneratedSerialDescriptor(
    final override val serialName: String,
    private val typeSerial: GeneratedSerializer<*>?,
    private val elementCount: Int
) : SerialDescriptor, KeySource {

    /**
     * Index of the most recently added element; -1 means none has been added yet.
     */
    private var position: Int = -1
    private val elementNamesArray: Array<String> = Array(elementCount) { UNINITIALIZED_NAME }
    private val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(elementCount)
    private val elementOptional: BooleanArray = BooleanArray(elementCount)
    /**
     * Stays empty until the last element is added. Until then keys() is empty and getElementIndex
     * returns UNKNOWN_NAME for every name.
     */
    private var indexByName: Map<String, Int> = emptyMap()

    /**
     * PUBLICATION mode may run the initializer on several threads at once, but every caller sees
     * the first stored result.
     */
    private val childSerializers by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        typeSerial?.childSerializers()
    }
    private val typeParameterDescriptors by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        typeSerial?.typeParametersSerializers()?.map { it.descriptor }?.toTypedArray() ?: emptyArray()
    }

    /**
     * Element descriptor serial names are joined as "{A, B}" before hashing, so the hash needs the
     * child serializers to be available.
     */
    private val hashCodeLazy by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        serialName.hashCode() xor (typeParameterDescriptors.contentHashCode() * 31) xor ((0 until elementCount).joinToString(
            ", ",
            "{",
            "}"
        ) { getElementDescriptor(it).serialName }.hashCode() * 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (other.elementsCount != elementCount) return false

        // Elements match on their descriptor's serial name and kind only; element names and
        // optional flags do not affect equality.
        for (index in 0..<elementCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName
                || getElementDescriptor(index).kind != other.getElementDescriptor(index).kind
            ) {
                return false
            }
        }

        return true
    }

    override val isInline: Boolean get() = false

    final override val annotations: List<Annotation> get() = emptyList()

    final override val isNullable: Boolean get() = false

    override val kind: SerialKind get() = StructureKind.CLASS

    override fun hashCode(): Int = hashCodeLazy

    final override val elementsCount: Int
        get() {
            return elementCount

        }
    val elementNames: Set<String>
        get() =
            indexByName.keys

    final override fun keys(): Set<String> = elementNames

    final override fun getElementName(index: Int): String = elementNamesArray[index]

    final override fun getElementIndex(name: String): Int = indexByName[name] ?: CompositeDecoder.UNKNOWN_NAME

    final override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index] ?: emptyList()

    /**
     * Needs a non-null serializer; when typeSerial is null, the !! throws a NullPointerException.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        childSerializers!![index].descriptor

    final override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * Must be called exactly elementCount times; one more call indexes past the arrays and throws.
     */
    fun addElement(name: String, isOptional: Boolean) {
        ++position
        elementNamesArray[position] = name
        elementOptional[position] = isOptional
        elementAnnotations[position] = null
        // the name index is built once the last element has been added
        if (position == -1 + elementCount) {
            // With elementCount 2, this runs on the second call, when position becomes 1. A
            // duplicate name maps to its last index.
            indexByName = HashMap<String, Int>().apply {
                elementNamesArray.forEachIndexed { index, elementName ->
                    put(elementName, index)
                }
            }
        }
    }

    /**
     * For serial name "Foo" with elements a and b this gives "Foo(a, b)".
     */
    override fun toString(): String =
        (0 until elementCount)
            .joinToString(", ", "$serialName(", ")") { getElementName(it) }
}

/**
 * Placeholder returned by getElementName for any index that addElement has not yet filled.
 */
private const val UNINITIALIZED_NAME = "[UNINITIALIZED]"
