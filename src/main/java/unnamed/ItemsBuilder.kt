/*
 * Lazy-list content that emits one item per PartnerData, in list order. Each item is rendered by
 * AnimatedItem with the shared brushes, span styles and size, plus its own position.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.SpanStyle

class ItemsBuilder(
    val items: List<@JvmSuppressWildcards PartnerData>,
    val firstBrush: TextVisualCapabilities,
    val secondBrush: TextVisualCapabilities,
    val firstOffset: SpanStyle,
    val secondOffset: SpanStyle,
    val size: Float
) : (LazyListScope) -> Unit {
    override fun invoke(itemsLazy: LazyListScope) {
        with(itemsLazy) {
            // Items are keyed by entry.id, so each id must be unique across the list. The index
            // passed on is the item's position in items.
            items.forEachIndexed { index, data ->
                item(key = data.entry.id) {
                    AnimatedItem(
                        it = data,
                        index = index,
                        firstBrush = firstBrush,
                        secondBrush = secondBrush,
                        firstOffset = firstOffset,
                        secondOffset = secondOffset,
                        size = size
                    )
                }
            }
        }
    }
}
