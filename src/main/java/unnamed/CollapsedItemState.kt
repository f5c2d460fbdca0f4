/*
 * A card style that records only whether the collapsed item is selected.
 */
package unnamed

data class CollapsedItemState(val isItemSelected: Boolean) : CardStyle
