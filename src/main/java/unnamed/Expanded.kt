/*
 * A CardStyle variant that carries only whether its item is selected.
 */
package unnamed

data class ExpandedSelection(
    val isItemSelected: Boolean,
) : CardStyle
