/*
 * Scrolls the RecyclerView to the last item with a given layout, or calls the fallback when there
 * is no such item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollToPromoAction(private val recyclerView: RecyclerView, private val condition: ScrollCondition, private val fallback: ScrollFallback) : Function0<Unit> {

    override fun invoke() {
        val adapter = recyclerView.adapter
        // Items are read only from a ListBinderAdapter, so any other adapter gives index -1.
        val items = if (adapter is ListBinderAdapter) adapter.d.f else null
        // last position of the item with the given layout, or -1
        val index = items?.indexOfLast { (it as ListBinderItem).layout == 2131558599 } ?: -1
        val condition = this.condition.invoke() as Boolean
        // Index 0 counts as not scrollable, just like -1, so both lead to the fallback.
        val scrollable = index > 0
        if (condition && scrollable) {
            // Puts the item near the vertical center. For example, height 1000 with dimensions 200
            // and 20 gives 500 - (200 + 40) / 2 = 380.
            val centerOffset = (recyclerView.height / 2f - (dimensionPx(recyclerView, 2131166061) + (dimensionPx(recyclerView, 2131166050) * 2)) / 2f).toInt()
            recyclerView.scrollToPositionWithOffset(index, centerOffset)
            val lifecycleOwner = findOwner(recyclerView)
            if (lifecycleOwner != null) {
                val lifecycleScope = LifecycleScopes.of(lifecycleOwner)
                // Runs AwaitLayoutAction in the owner's lifecycle scope; nothing is launched when
                // no owner is found.
                launchCoroutineDefault(lifecycleScope, null, null, AwaitLayoutAction(recyclerView, fallback, null), 3)
            }
        } else if (!scrollable) {
            fallback.invoke()
        }
    }
}
