/*
 * Sets the top gap above each conversation row by comparing it with the row before it. Rows on
 * different days are left alone, rows on the same side get a small gap, and anything else gets a
 * large gap. Both rows are read from the fragment's conversation adapter, and their creation dates
 * are compared before their alignments.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import unnamed.DateUiItem as HeaderDecoration
import unnamed.GenericMessageModel.Alignment

class MessengerSpacingDecorator(
    val fragment: NativeMessengerFragment,
    view: RecyclerView
) : (Rect, View, RecyclerView, RecyclerView.State) -> Unit {

    override fun invoke(
        rect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = recyclerView.getChildAdapterPosition(view)
        val largeSpacing = DpConverter.dp2px(16)
        val smallSpacing = DpConverter.dp2px(8)

        // With no adapter, or when either lookup throws or yields null, the method returns and
        // rect keeps its current top; the second lookup uses position - 1.
        val adapter = fragment.getConversationAdapter() ?: return

        val currentItem = runCatching { adapter.getItem(position) }.getOrNull() as ItemHolder?
            ?: return

        val prevItem = runCatching { adapter.getItem(position - 1) }.getOrNull() as ItemHolder?
            ?: return

        val currentDate = currentItem.createdAt
        val prevDate = prevItem.createdAt
        // The day check needs both dates; if either is null, the alignment rules still decide the
        // gap.
        if (currentDate != null && prevDate != null) {
            val isDifferentDay = DateUtils.isDifferentDay(currentDate, prevDate)
            if (isDifferentDay) return
        }

        // A date item counts as LEFT, while a centered card or any other model type takes the
        // large gap at once.
        val currentAlignment = when (val decoration = currentItem.model) {
            is HeaderDecoration -> Alignment.LEFT
            is CardDecoration -> {
                if (decoration.alignment == Alignment.CENTER) {
                    rect.top = largeSpacing
                    return
                }
                decoration.alignment
            }
            else -> {
                rect.top = largeSpacing
                return
            }
        }

        val prevAlignment = when (val decoration = prevItem.model) {
            is HeaderDecoration -> Alignment.LEFT
            is CardDecoration -> {
                if (decoration.alignment == Alignment.CENTER) {
                    rect.top = largeSpacing
                    return
                }
                decoration.alignment
            }
            else -> {
                rect.top = largeSpacing
                return
            }
        }

        // Consecutive items on the same side get the smaller gap.
        rect.top = if (currentAlignment == prevAlignment) smallSpacing else largeSpacing
    }
}
