/*
 * Holds whether an item is selected, as one kind of CardStyle.
 */
package unnamed

data class ErrorSelectionState(val isItemSelected: Boolean) : CardStyle
