/*
 * Serializes Kotlin arrays by reading them through their iterator and size, and decodes into an
 * ArrayList that is only turned into an array when decoding ends.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlin.reflect.KClass
import java.lang.reflect.Array as ReflectArray

@PublishedApi
internal class ObjectArraySerializer<ElementKlass : Any, Element : ElementKlass?>(
    private val kClass: KClass<ElementKlass>,
    eSerializer: KSerializer<Element>
) : CollectionSerializer<Element, Array<Element>, ArrayList<Element>>(eSerializer) {
    override val descriptor: SerialDescriptor = KotlinArrayType(eSerializer.descriptor)
    override fun newBuilder(): ArrayList<Element> {
        var arrayList = ArrayList<Element>()
        return arrayList
    }

    override fun ArrayList<Element>.builderSize(): Int {
        var size = size
        return size
    }

    override fun Array<Element>.elementIterator(): Iterator<Element> {
        var iterator = iterator()
        return iterator
    }

    override fun Array<Element>.sizeOf(): Int {
        var size = size
        return size
    }

    override fun Array<Element>.toBuilder(): ArrayList<Element> {
        // Copies the elements into a new list, so decoding into the builder never writes into the
        // source array.
        return ArrayList(asList())
    }

    override fun ArrayList<Element>.buildCollection(): Array<Element> {
        // The array is created for the element class so it keeps its runtime type.
        @Suppress("UNCHECKED_CAST")
        val array = ReflectArray.newInstance(kClass.java, size) as Array<Element>
        // The reflective array has exactly the list's size, so toArray fills and returns it rather
        // than allocating another.
        return toArray(array)
    }

    override fun ArrayList<Element>.insertElement(index: Int, element: Element) {
        // Inserts at index and shifts later elements; an index outside 0..size throws.
        add(index, element)
    }
}
