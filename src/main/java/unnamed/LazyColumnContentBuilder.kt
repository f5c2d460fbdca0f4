/*
 * Fills a lazy list with the debug menu's current items and replaces each search result with the
 * menu item it wraps. It then passes the count, key and content-type providers and a per-item
 * renderer to the scope's render call.
 */
package unnamed

class LazyColumnContentBuilder(
    private val viewModel: DebugMenuStateHolder
) : (ActionHandler2) -> Unit {
    override fun invoke(scope: ActionHandler2) {
        // The state is read once per invocation, so the providers and the renderer all share this
        // one snapshot list.
        val items = viewModel.items.value.entries.map { if (it is SearchResultDebugMenuItem) it.debugMenuItem else it }
        val keySelector = SelectorLambda(0)
        val contentTypeSelector = MultiKindFunction(0)
        with(scope) {
            this.render(
                items.size,
                DebugMenuList.KeyProvider(keySelector, items),
                DebugMenuList.ContentTypeProvider(contentTypeSelector, items),
                ComposableBlock(-632812321, true, DebugMenuList.ItemRenderer(items, viewModel))
            )
        }
    }
}
