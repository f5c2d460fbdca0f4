/*
 * Binds a quick-actions title and list. The adapter gets a chip binder for the quick action item
 * layout, and the list gets spacing and that adapter. When a lifecycle owner is found for the
 * list, three coroutines are launched in its lifecycle scope, each given this binder. Taps are
 * forwarded to viewModel as url click events.
 */
package unnamed

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class QuickActionsBinder(
    binding: QuickActionsBinding,
    val viewModel: InstructionJobQueue
) {

    val title: TextView = binding.quickActionsTitle
    val recyclerView: RecyclerView = binding.quickActionsRecyclerView
    val adapter: ListBinderAdapter

    init {

        adapter = ListBinderAdapter()
                .apply { register(ChipItemBinder(R.layout.item_quick_action)) }

        ListBinderAdapter().also {
            // Spacing is added only when the list has no decoration yet, so binding the same list
            // again does not stack margins.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(SpacingItemDecoration(
                        DimenResolver.resolve(recyclerView.context, R.dimen.normal_margin)
                                .toInt()))
            }
            if (recyclerView.adapter == null) {
                recyclerView.adapter = it
            }
            // This assignment runs last, so the list always ends up with adapter.
            recyclerView.adapter = adapter

        }

        ViewOwners.findOwner(recyclerView)?.let {
            val lifecycleScope = LifecycleScopes.lifecycleScope(it)
            CoroutineLaunch.launch(lifecycleScope, null, null, QuickActionLoader(this, null), 3)
            CoroutineLaunch.launch(lifecycleScope, null, null, CollectorCoroutine(this, null), 3)
            CoroutineLaunch.launch(lifecycleScope, null, null, QuickActionsObserver(this, null), 3)
        }
    }

    /** A quick action chip's tap: its url goes out as a url click, as the messenger's other links do. */
    fun onQuickActionClick(item: QuoteListItem) {
        viewModel.handleEvent(de.talrato.profis.nativemessenger.NativeEvent.UrlClickEvent(item.url))
    }
}
