package unnamed

import androidx.work.impl.model.WorkGenerationalId

/**
 * Converts a WorkGenerationalId item id to an IdWrapper, in two separate forms.
 */
interface ItemConverter {

    fun convertPrimary(itemId: WorkGenerationalId): IdWrapper

    fun convertSecondary(itemId: WorkGenerationalId): IdWrapper?
}
