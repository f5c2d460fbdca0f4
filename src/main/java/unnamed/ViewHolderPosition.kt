package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder.getBindingAdapterPosition under its lost name (ChipClickAction hands the
 * same bindFunction holder.bindingAdapterPosition).
 */
fun RecyclerView.ViewHolder.g(): Int = bindingAdapterPosition
