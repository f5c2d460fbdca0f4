/*
 * Draws a button's label, a spacer, then a drop-down arrow whose accessibility text and rotation
 * both follow the expanded flag.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import de.quarevio.askcharlie.R
import androidx.compose.foundation.layout.size

@Composable
fun ButtonScope.DropdownIconContent(
    text: @Composable () -> Unit,
    expanded: Boolean
) {
    text()
    SpacerComposable(Modifier.size(ButtonIconSpacing))

    val index = expanded

    // The text names the action a tap would take: close when expanded, open otherwise.
    val content = if (index) {
        stringResource(R.string.close_dropdown)
    } else {
        stringResource(R.string.open_dropdown)
    }

    // Both states use the same downward arrow, and only its rotation differs.
    val icon = Icons.Filled.ArrowDropDown

    // The arrow points up while the dropdown is open
    val modifier = Modifier.rotate(
        if (index) {
            180f
        } else {
            0f
        }
    )

    return IconBox(icon, content, modifier)
}
