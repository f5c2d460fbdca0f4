/*
 * Shows a dropdown of employee-count options for the profile edit screen. A selection writes the
 * chosen entry back to the screen state, and the selected index is re-synced from that state on
 * each recomposition.
 */
package unnamed

import androidx.compose.foundation.border as borderWith
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.ProfileEditState as ProfileScreenState

@Composable
internal fun ScreenStateTabs(screenState: ProfileScreenState) {
    // Labels follow the order of EmployeeCount.entries, so a list index maps directly to an entry.
    val labels = EmployeeCount.entries.map {
        stringResource(it.labelRes)
    }

    // Initialize DropdownState
    val dropdownState = remember {
        // Created only once, so it keeps the labels from the first composition; the callback turns
        // the chosen index back into an entry.
        DropdownState(labels.toMutableList(), 14) {
            screenState.onNumberOfEmployeesChanged(EmployeeCount.entries[it])
        }
    }

    // Update selectedIndex separately
    dropdownState.selectedIndex.value = EmployeeCount.entries.indexOf(screenState.numberOfEmployees.value)

    // UI
    val modifier = androidx.compose.foundation.layout.f.e(Modifier, 60f).padding(horizontal = 16.dp)
    // The border is 1 wide, takes its color from the theme, and uses the same component shape that
    // is passed to the popup.
    val border = borderStroke(1, ThemeColors.borderColor(LocalColors.current))
    val shape = LocalShapes.current.componentShape
    DropdownMenuPopup(
        dropdownState,
        modifier.borderWith(border.width, border.brush, shape),
        LocalTypography.current.bodyLarge,
        LocalShapes.current.componentShape,
        null
    )
}
