/*
 * Tells DiffUtil how to compare ListModel2 items: same item by equal model, same contents by equal
 * uuid, and the change payload from the old item's factory.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ListModel2<*>>() {
    override fun areItemsTheSame(oldItem: ListModel2<*>, newItem: ListModel2<*>): Boolean {
        return oldItem.model == newItem.model
    }

    override fun areContentsTheSame(oldItem: ListModel2<*>, newItem: ListModel2<*>): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun getChangePayload(oldItem: ListModel2<*>, newItem: ListModel2<*>): Any? {
        // the new model is required even when no payload factory is set
        val newModel = requireNotNull(newItem.model)
        // The factory receives the new model first and the old model second; a null factory yields
        // a null payload.
        @Suppress("UNCHECKED_CAST")
        return (oldItem.changePayloadFactory as ((Any?, Any?) -> Any?)?)?.invoke(newModel, oldItem.model)
    }
}
