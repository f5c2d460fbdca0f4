/*
 * For each index, wraps a ContentLambda42 for the item state, index and holder in a
 * ComposableBlock and hands it to the slot provider, returning whatever the provider gives back.
 */
package unnamed

internal class ItemContentLambda2(
    private val itemState: ItemState,
    private val scope: SlotProvider,
) : (Int, IndexHolder) -> Any? {
    override fun invoke(
        index: Int,
        holder: IndexHolder,
    ): Any? {
        val content = ContentLambda42(
            itemState,
            index,
            holder,
        )
        return scope.provideItems(
            index,
            ComposableBlock(-195060736, true, content),
        )
    }
}
