/*
 * Binds a plus-menu action row in a RecyclerView. It finds the icon and text views, sets the icon
 * resource and title, applies an optional colour tint and installs a click listener. The row root
 * must be a ConstraintLayout holding both views, or binding throws.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

class ProfileActionBinder(layoutId: Int) : RecyclerItem<PlusActionUiItem>(layoutId) {

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        item: ListModel2<PlusActionUiItem>,
        payloads: Bundle?,
    ) {
        val itemView = viewHolder.itemView
        // A missing view throws NullPointerException with the missing ID's resource name.
        val icon = ChildViews.find(itemView, R.id.icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.icon)))
        val text = ChildViews.find(itemView, R.id.text) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text)))
        val root = itemView as ConstraintLayout
        val binding = ProfileActionItemBinding(root, icon, text)

        val actionItem = item.model

        val iconRes = actionItem.iconRes
        // Both null and 0 leave the ImageView's current image in place, so a recycled row keeps
        // whatever icon it showed before.
        if (iconRes != null && iconRes != 0) {
            icon.setImageResource(iconRes)
        }

        text.setTextOrHide(actionItem.title)

        val iconTint = actionItem.tintColor
        // A recycled row first gets back the layout's colours (the text's kept on its first bind), which a blank or
        // unparsable tint leaves; a valid one colors both the icon and the text.
        val layoutTextColors = text.getTag(R.id.text) as? ColorStateList ?: text.textColors.also { text.setTag(R.id.text, it) }
        icon.clearColorFilter()
        text.setTextColor(layoutTextColors)
        if (iconTint.isNotBlank()) {
            // parseColor accepts forms like #RRGGBB, #AARRGGBB or a colour name and throws
            // otherwise; runCatching drops that failure, e.g. "#FF0000" tints both views red.
            runCatching { Color.parseColor(iconTint) }.onSuccess { color ->
                icon.setColorFilter(color)
                text.setTextColor(color)
            }
        }

        // A new listener is set on each bind so that clicks refer to this row's current item and
        // holder.
        itemView.setOnClickListener(
            PlusActionClickListener(item, actionItem, itemView, viewHolder)
        )
    }
}
