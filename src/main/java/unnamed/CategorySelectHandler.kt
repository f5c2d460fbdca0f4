/*
 * Callback that, for kind 0, takes an Int index and stores the matching ItemCategory entry on a
 * PriceInputState2; for any other kind it takes a Boolean and sets hasBodyPreview on a
 * GenericMessageModel.
 */
package unnamed

import unnamed.QuoteItemUnit as ItemCategory

class CategorySelectHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val jId = p1 as Int
                // An index outside the range of entries throws here.
                val value = ItemCategory.entries[jId]
                val store = target as PriceInputState2
                store.categoryItemUnit.value = value
            }
            else -> {
                val show = p1 as Boolean
                val model = target as GenericMessageModel
                model.hasBodyPreview = show
            }
        }
    }
}
