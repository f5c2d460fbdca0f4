package unnamed

/**
 * Builds an OffsetList over a persistent list from the given index bounds.
 */
internal object MessageItemFactory {

    fun <E> create(
        list: PersistentListBase<E>,
        fromIndex: Int,
        toIndex: Int
    ): OffsetList<E> {
        return OffsetList(list, fromIndex, toIndex)
    }
}
