/*
 * Tells DiffUtil how to compare profile list items. Items count as the same when their models are
 * equal, and as unchanged when their uuids match. The change payload is a Bundle built by the old
 * item's bundle factory.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import unnamed.ProfileRecyclerItem as RecyclerAgentModel

/** The list item this callback compares: a [unnamed.RecyclerAgentModel] of the items' models (its model type). */
internal typealias ProfileRecyclerItem = unnamed.RecyclerAgentModel<SavedParcelable?>

internal class ProfileItemDiffCallback : DiffUtil.ItemCallback<RecyclerAgentModel>() {
    override fun areItemsTheSame(
        oldItem: RecyclerAgentModel,
        newItem: RecyclerAgentModel,
    ) = oldItem.model == newItem.model

    override fun areContentsTheSame(
        oldItem: RecyclerAgentModel,
        newItem: RecyclerAgentModel,
    ) = oldItem.uuid == newItem.uuid

    override fun getChangePayload(
        oldItem: RecyclerAgentModel,
        newItem: RecyclerAgentModel,
    ): Bundle? {
        // This throws IllegalArgumentException if the new item has no model. DiffUtil asks for a
        // payload only after the items matched by model but differed in uuid.
        val newModel = requireNotNull(newItem.model)
        // There is no payload when the old item has no factory; the factory receives the new model
        // first, then the old one.
        return oldItem.bundleFactory?.invoke(
            newModel,
            oldItem.model,
        )
    }
}
