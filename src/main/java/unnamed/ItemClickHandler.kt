/*
 * Turns list clicks into callbacks. ItemClickHandler ignores the view and the index and passes
 * only the item on. The companion's invoke builds a UrlItemClickHandler, which passes a parsed
 * url, the item name and a mutable state from the caller.
 */
package unnamed

import android.view.View
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ItemClickHandler(
    private val callback: ItemSelectionListener
) : Function3<QuoteListItem, View, Int, Unit> {
    override fun invoke(item: QuoteListItem, view: View, index: Int) {
        callback.invoke(item)
    }

    companion object {
        /** The click handler of a URL item ([UrlItemClickHandler]). */
        operator fun invoke(
            onClick: (Uri, String, MutableState<String?>) -> Unit,
            items: State<List<UrlItem>>,
            index: Int
        ): (MutableState<String?>) -> Unit = UrlItemClickHandler(onClick, items, index)
    }
}

class UrlItemClickHandler(
    private val onClick: (Uri, String, MutableState<String?>) -> Unit,
    private val items: State<List<UrlItem>>,
    private val index: Int
) : (MutableState<String?>) -> Unit {
  override fun invoke(it: MutableState<String?>) {
    // Reads the list state on every call, so it uses the newest list. An index past the end of
    // that list throws.
    val uri = Uri.parse(items.value[index].url)
    val name = items.value[index].name

    onClick(
        uri,
        name,
        it
    )
  }
}
