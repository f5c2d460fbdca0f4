package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * The unit row's dropdown (ProfileSectionContent): DropdownKt2's [DropdownMenu] with the [options]; [onSelected]
 * receives the chosen row's index in [options] (CategorySelectHandler reads its argument as that index).
 */
@Composable
fun CategoryDropdown(
    expanded: MutableState<Boolean>,
    title: String,
    options: List<String>,
    width: Dp,
    onSelected: (Any?) -> Unit,
) {
    DropdownMenu(expanded, title, ArrayList(options), width.value) { item -> onSelected(options.indexOf(item)) }
}
