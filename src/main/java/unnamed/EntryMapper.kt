/*
 * Maps an item event to whatever EntryRegistry.mapper produces for its item.
 */
package unnamed

internal class EntryMapper : (ItemEvent<FocusItem>) -> Any {

    override fun invoke(entry: ItemEvent<FocusItem>): Any = EntryRegistry.mapper.map(entry.item)
}
