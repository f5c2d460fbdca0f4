/*
 * Composable dropdown for choosing the employee count on a profile editing screen. Labels are
 * resolved from the EmployeeCount entries in their declared order, the dropdown state is
 * remembered across recompositions, and on every recomposition the selected index is synced again
 * with the screen state's current value.
 */
@file:JvmName("TabSelectorScreen")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun renderTabSelector(
    screenState: ProfileEditState,
) {
    val employeeList = EmployeeCount.entries.map {
        stringResource(it.labelRes)
    }

    // remember has no keys, so the label list and the EmployeeCountSelection built from the first
    // screenState are kept for the whole composition.
    val dropdownState = remember {
        DropdownState(employeeList.toMutableList(), 14, EmployeeCountSelection(screenState))
    }

    // indexOf returns -1 when the current value is not one of the entries, for example when it is
    // null.
    dropdownState.selectedIndex.value =
        EmployeeCount.entries.indexOf(screenState.numberOfEmployees.value)

    DropdownComponents.DropdownMenuPopup(
        dropdownState = dropdownState,
        modifier = Modifier
            .height(60.dp)
            .padding(horizontal = 16.dp)
            .border(
                BorderStroke(1.dp, MaterialTheme.colorScheme.dropdownBorder),
                MaterialTheme.shapes.medium
            ),
        style = MaterialTheme.typography.titleMedium,
        shape = MaterialTheme.shapes.medium,
        icon = null
    )
}
