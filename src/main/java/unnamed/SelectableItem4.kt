package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A selectable item.
 *
 * @property title is displayed item title
 * @property identifier identifier of the item
 * @property isSelected hold information if item is selected or not.
 */
class SelectableItem4(
    val title: String,
    val identifier: String
) {
    /**
     * Compose state, so writes trigger recomposition of readers; every item starts unselected.
     */
    val isSelected: MutableState<Boolean> = mutableStateOf(false)

    /** [isSelected], as SortCoroutine writes the stored sort's selection. */
    val selectedState: MutableState<Boolean> get() = isSelected

    /**
     * The item's values as the sort state reads them. Nothing in the tree gives an item radio choices, so
     * its only value is its own selection as a yes/no value, read now.
     */
    val itemValues: List<SelectableItemValue4>
        get() = listOf(SelectableItemValue4.Boolean(isSelected.value))
}
