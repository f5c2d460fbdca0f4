package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ListModel>() {
    /**
     * Item identity is decided by model equality, not by uuid.
     */
    override fun areItemsTheSame(oldItem: ListModel, newItem: ListModel): Boolean {
        return oldItem.model == newItem.model
    }

    override fun areContentsTheSame(oldItem: ListModel, newItem: ListModel): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun getChangePayload(oldItem: ListModel, newItem: ListModel): Any? {
        // the new model is required even when no payload factory is set
        val newModel = requireNotNull(newItem.model)
        // Null here, also when no factory is set, makes DiffUtil rebind the item fully.
        return oldItem.changePayloadFactory?.invoke(newModel, oldItem.model)
    }
}
