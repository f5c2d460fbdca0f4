/*
 * Looks up a placeable measurer for a slot by choosing one of the owner's two slot contents. It
 * builds a text key and returns the resolver's first item for that key.
 */
package unnamed

internal class SuggestionLookup(
    private val owner: ItemState,
    private val resolver: SlotProvider
) : (Boolean, Int) -> PlaceableMeasurer? {

    override fun invoke(flag: Boolean, index: Int): PlaceableMeasurer? {
        val suggestion = if (flag) 1 else 0
        // The xor flips the choice, so true reads slot 0 and false reads slot 1. It returns null
        // when that slot is missing.
        val seedKey = owner.slotContents.getOrNull(suggestion xor 1)
        if (seedKey == null) return null
        val keyValue = (suggestion != 0).toString()
        // For example, flag true, slotId 7 and index 3 give the key "true73".
        val compositeKey = "$keyValue${owner.slotId}$index"
        // Only the first provided item is used. It is null when the list is empty.
        return resolver.provideItems(compositeKey, seedKey)
            .getOrNull(0) as PlaceableMeasurer?
    }
}
