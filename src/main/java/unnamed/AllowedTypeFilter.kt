/*
 * Predicate that keeps a CustomerInboxTileLocal only when its pairId appears in allowedTypes.
 */
package unnamed

import java.util.ArrayList

class AllowedTypeFilter(
    private val allowedTypes: ArrayList<String>,
) : (CustomerInboxTileLocal) -> Boolean {
    override fun invoke(it: CustomerInboxTileLocal): Boolean {
        return allowedTypes.contains(
            it.pairId
        )
    }
}
