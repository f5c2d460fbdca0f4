package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/**
 * Does nothing when model.bindFunction is null; otherwise passes the item, chip and the holder's adapter position.
 */
class ChipClickAction(
    private val model: ListModel2<QuoteListItem>,
    private val item: QuoteListItem,
    private val chip: Chip,
    private val holder: RecyclerView.ViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        model.bindFunction?.invoke(item, chip, holder.bindingAdapterPosition)
    }
}
