package unnamed

/**
 * Maps an item index to the result of [mapper] applied to the item at that index.
 */
class IndexedItemMapper(
    private val mapper: StringIdentityFunction,
    private val items: ArrayList<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until items.size.
     */
    override fun invoke(index: Int): Any? = mapper(items[index] as String)
}
