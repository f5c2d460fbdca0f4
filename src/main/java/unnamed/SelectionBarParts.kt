package unnamed

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The radio colors of SelectionBar's item list ([SelectableItems] takes Material 3's RadioButtonColors). */
typealias SelectableItemColors = RadioButtonColors

/** SelectionBar's default item colors: [selectedColor] for the chosen radio, [unselectedColor] for the others. */
@Composable
fun selectableItemColors(selectedColor: Color, unselectedColor: Color): SelectableItemColors =
    RadioButtonDefaults.colors(selectedColor = selectedColor, unselectedColor = unselectedColor)

/** [ChipLabel] in the argument order SelectionBar names (onClick, selected). */
@Composable
fun ChipLabel(modifier: Modifier, onClick: () -> Unit, selected: Boolean) {
    ChipLabel(modifier = modifier, isSelected = selected, onIconClick = onClick)
}

/**
 * [SelectableItems] over any item type, as SelectionBar calls it: the items are shown by their text, and a
 * click reports the item whose text was chosen. [selected] is the list's selected flag (the divider's).
 */
@Composable
fun <T> SelectableItems(
    items: List<T>,
    modifier: Modifier,
    colors: RadioButtonColors,
    selected: Boolean,
    enabled: Boolean,
    selectedItem: T,
    onSelectedClick: (T) -> Unit,
) {
    val titles = items.map { it.toString() }
    SelectableItems(
        items = titles,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        dividers = selected,
        selectedItem = selectedItem.toString(),
        onSelectedClick = { title -> onSelectedClick(items[titles.indexOf(title)]) },
    )
}
