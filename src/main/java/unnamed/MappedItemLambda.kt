/*
 * Applies mapper to items[index] cast to VideoItem; any other element makes the cast throw
 * ClassCastException.
 */
package unnamed

class MappedItemLambda(
    private val mapper: ExtractFieldLambda,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index] as VideoItem)
    }
}
