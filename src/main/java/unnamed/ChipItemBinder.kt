/*
 * Binds a QuoteListItem's model onto a Chip that is the holder's itemView. The title becomes the
 * chip text, the optional icon resource picks both the drawable and a text start padding, and an
 * optional color string recolors the text, stroke and icon. A ChipClickAction is then attached as
 * the click listener.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
// The chip icon's drawable as DependencyModule.getDrawable reads it (appcompat's resource manager).
import androidx.appcompat.content.res.AppCompatResources as DependencyModule

class ChipItemBinder(viewType: Int) : ItemDelegate<QuoteListItem>(viewType) {

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: ItemHolder<QuoteListItem>, bundle: Bundle?) {
        val chip = viewHolder.itemView as Chip

        val model = item.model
        chip.text = model.title
        val icon = model.iconRes
        if (icon != null) {
            // A zero id clears the drawable instead of loading it, but it still takes the
            // with-icon padding below.
            chip.chipIcon = if (icon.toInt() != 0) DependencyModule.getDrawable(chip.context, icon) else null
            val context: Context = chip.context
            val startPadding = DimenUtils.dimension(context, 2131166082)
            chip.textStartPadding = startPadding.toFloat()
        } else {
            chip.chipIcon = null
            val context2: Context = chip.context
            // With no icon resource at all, the text start padding comes from a different
            // dimension resource.
            val startPadding2 = DimenUtils.dimension(context2, 2131166050)
            chip.textStartPadding = startPadding2.toFloat()
        }

        val color = model.colorHex
        if (!color.isBlank()) {
            // A string that Color.parseColor rejects is swallowed, so the text, stroke and icon
            // colors stay as they were.
            val parsedColor = runCatching { Color.parseColor(color) }.getOrNull()
            if (parsedColor != null) {
                chip.setTextColor(parsedColor)
                chip.chipStrokeColor = ColorStateList.valueOf(parsedColor)
                // Tinting reads chipIcon after it was set above, so only the drawable bound for
                // this model is tinted.
                val chipIcon = chip.chipIcon
                if (chipIcon != null) {
                    chipIcon.setTint(parsedColor)
                }
            }
        }

        // A resource id of 0 hides the icon; the branch above sets no drawable for it.
        chip.isChipIconVisible = !(icon == null || icon.toInt() == 0)
        ClickBinder2.setThrottledClickListener(chip, ChipClickAction(item, model, chip, viewHolder))
    }
}
