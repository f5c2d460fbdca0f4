package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx.serialization's collection-like serializer under its lost name: [yW] whose collection [C] is walked
 * by [elementIterator] and sized by [sizeOf] (CollectionAdapterBase reads both straight from a Collection).
 */
abstract class xW<E, C, B>(private val element: KSerializer<E>) : yW<E, C, B>(element) {
    abstract fun C.elementIterator(): Iterator<E>

    abstract fun C.sizeOf(): Int

    override fun C.b(): Int = sizeOf()

    /** Writes the collection's elements in the order [elementIterator] gives them, through the library's list serializer. */
    override fun serialize(encoder: Encoder, value: C) {
        ListSerializer(element).serialize(encoder, value.elementIterator().asSequence().toList())
    }
}
