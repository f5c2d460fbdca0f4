/*
 * Renders the list entry at a given index as an animated down-payment dialog, using the item
 * spring animation and the holder's selection flag and settings.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ItemRemovalHandler as SearchFieldCallback

class IndexedItemContent(
    private val items: List<*>,
    private val state: ItemsHolder,
    private val modifier: CardScope,
) {
    @Composable
    operator fun invoke(scope: ListItemScope, index: Int) {
        // The cast throws if this entry is not a QuoteAttachment, and the index must lie within
        // items.
        val item = items[index] as QuoteAttachment
        val itemModifier = with(scope) { Modifier.animateItem(
            AnimationSpecs.defaultSpring(),
        ) }

        val isSelected = state.isSelected
        // The ItemRemovalHandler is remembered per holder, so recompositions reuse it until a
        // different holder is passed.
        val callbacks = remember(state) {
            SearchFieldCallback(state)
        }
        DownPaymentComposables.AnimatedDownPaymentDialog(
            modifier,
            itemModifier,
            item,
            isSelected,
            callbacks,
            state.settings,
        )
    }
}
