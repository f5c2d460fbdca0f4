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
}
