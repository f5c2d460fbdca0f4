package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

/**
 * Does nothing when model.bindFunction is null; otherwise passes the action, the row view and the
 * holder's adapter position.
 */
class PlusActionClickListener(
    private val model: ListModel2<PlusActionUiItem>,
    private val action: PlusActionUiItem,
    private val itemView: View,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        model.bindFunction?.invoke(action, itemView, holder.bindingAdapterPosition)
    }
}
