/*
 * Adapts a three-argument item callback to a one-argument handler, passing on only the item and
 * dropping the view and position.
 */
package unnamed

import android.view.View
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

class PlusActionClickHandler(
    private val onItemClick: PlusActionClickHandler2,
) : (PlusActionUiItem, View, Int) -> Unit {
    override fun invoke(item: PlusActionUiItem, view: View, position: Int) {
        onItemClick.invoke(item)
    }
}
