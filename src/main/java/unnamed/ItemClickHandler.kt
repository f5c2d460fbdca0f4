package unnamed

import android.view.View

class ItemClickHandler(
    private val callback: ItemSelectionListener
) : Function3<QuoteListItem, View, Int, Unit> {
    /**
     * The view and index are ignored; only the item reaches the callback.
     */
    override fun invoke(item: QuoteListItem, view: View, index: Int) {
        callback.invoke(item)
    }
}
