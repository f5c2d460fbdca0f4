/*
 * Serializer adapter for LinkedHashSet built on CollectionAdapterBase. Elements go through the
 * element serializer and are gathered in a LinkedHashSet builder, which is returned as the result.
 */
package unnamed

@PublishedApi
internal class LinkedHashSetSerializer2<E>(eSerializer: ValueSerializer<E>) :
    CollectionAdapterBase<E>(eSerializer) {

    override val descriptor: SerialTypeDescriptor = LinkedHashSetDescriptor(eSerializer.descriptor)

    override fun newBuilder() = LinkedHashSet<E>()

    override fun builderSize(builder: Any?): Int =
        (builder as LinkedHashSet<*>).size

    @Suppress("UNCHECKED_CAST")
    override fun insertElement(index: Int, builder: Any?, element: Any?) {
        (builder as LinkedHashSet<E>).add(element as E)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toBuilder(collection: Any?): LinkedHashSet<E> {
        return LinkedHashSet(collection as Collection<E>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildCollection(builder: Any?): LinkedHashSet<E> {
        // Returns the builder itself rather than a copy.
        return (builder as LinkedHashSet<E>)
    }
}
