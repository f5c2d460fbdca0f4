package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/**
 * Does nothing when model.bindFunction is null; otherwise passes the item, chip and holder.g().
 */
class ChipClickAction(
    private val model: ListModel2,
    private val item: QuoteListItem,
    private val chip: Chip,
    private val holder: RecyclerView.C,
) : (View) -> Unit {
    override fun invoke(it: View) {
        model.bindFunction?.invoke(item, chip, holder.g())
    }
}
