/*
 * Reads the current item list from state and hands its size, a key mapper, an item lambda and a
 * composable content lambda to the scope's render call.
 */
package unnamed

internal class LazyColumnContentBuilder2(
    private val state: ListState,
) : Function1<ActionHandler2, Unit> {
    override fun invoke(scope: ActionHandler2) {
        val items = state.source.value
        val indexFn = IndexSource()

        val size = items.size
        val keyMapper = IndexedListMapper(indexFn, items)
        val itemLambda = ListItemLambda(NullReturnLambda, items)
        val contentLambda = ItemContentLambda(items, state)
        val providerLambda = ComposableLambda(-632812321, true, contentLambda)
        scope.render(size, keyMapper, itemLambda, providerLambda)
    }
}
