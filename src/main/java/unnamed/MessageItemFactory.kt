package unnamed

internal object MessageItemFactory {

    fun create(
        list: PersistentListBase<Any>,
        fromIndex: Int,
        toIndex: Int
    ): OffsetList<Any> {
        // Passes the list and both bounds through unchanged.
        return OffsetList(list, fromIndex, toIndex)
    }
}
