/*
 * Keeps a quick-actions adapter in step with the view model's items. For each emitted list it
 * builds one list model per item and replaces the adapter's items. Because collectWith uses
 * transformLatest, a newer list cancels any work still running for an older one.
 */
package unnamed

import unnamed.IconResources.iconResourceFor

class QuickActionLoader(val owner: QuickActionsBinder) : SuspendFunction() {
    /** The compiled-block form QuickActionsBinder launches (its completion is unused). */
    constructor(owner: QuickActionsBinder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(owner)

    override suspend fun CoroutineScope.invoke() {
        owner.viewModel.itemsFlow.collectWith { source ->
            val list = if (source != null) {
                // Sized to the source list, so filling it does not need to grow the array.
                val items = ArrayList<ListModel2<*>>(source.size)
                for (item in source) {
                    // Clicks go through a bound reference to the owner's onQuickActionClick,
                    // wrapped as each model's bind function.
                    val v = owner::onQuickActionClick
                    val p = QuoteListItem(
                        title = item.label,
                        iconRes = iconResourceFor(icon = item.icon),
                        url = item.url,
                        colorHex = item.color
                    )
                    // The uuid comes from hashCode, so equal items get equal uuids.
                    val uuid = item.hashCode().toString()
                    val v1 = ItemClickHandler(v)
                    val listModel2 = ListModel2(
                        model = p,
                        layout = 2131558595,
                        uuid = uuid,
                        bindFunction = v1
                    )

                    items.add(listModel2)
                }
                items
            } else {
                null
            }
            // A null list clears the adapter instead of leaving the old items shown.
            owner.adapter.setItems(list ?: emptyList())
        }
    }
}
