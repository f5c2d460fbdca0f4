/*
 * Builder lambda that reads the owner's items at each call and renders them into the list scope
 * with their count, a key transform, a content-type action and indexed item content.
 */
package unnamed

class LazyListContentBuilder(
    private val owner: ItemsHolder,
    private val handler: ModifierTransform,
) : (ActionHandler2) -> Unit {
    override fun invoke(lazyListScope: ActionHandler2) {
        val items = owner.items
        val itemKey = DefaultItemTransform()
        lazyListScope.render(
            count = items.size,
            key = ItemTransform(itemKey, items),
            contentType = ItemClickAction(NullResultLambda, items),
            mapItem = ComposableContentLambda(-632812321, true, IndexedItemContent(items, owner, handler)),
        )
    }
}
