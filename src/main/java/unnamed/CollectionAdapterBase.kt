/*
 * Fills in xW's element iterator and size for collection types by using the collection's own
 * iterator and size.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer

@PublishedApi
internal abstract class CollectionAdapterBase<E, C : Collection<E>, B>(element: KSerializer<E>) : xW<E, C, B>(element) {
    override fun C.elementIterator(): Iterator<E> = this.iterator()
    override fun C.sizeOf(): Int = this.size
}
