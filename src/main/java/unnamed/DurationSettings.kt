/*
 * Keeps the menu's open flag locally and the chosen value in the shared ProfileEditState. A button
 * click opens the menu. A pick stores the entry and closes it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The years of experience of the craftsmen main-info form (RefreshScreens.RefreshScreen, in the place
 * of its twin's ExtraInfoSection): a drop-down of [YearsOfExperience] showing the chosen one's label;
 * a pick writes state.yearsOfExperience.
 */
@Composable
internal fun DurationSettings(state: ProfileEditState) {
    // Remembered here, so the menu starts closed whenever this composable enters composition
    // again.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
            // The label follows any write to yearsOfExperience on recomposition. The weight pushes
            // the arrow to the button's end.
            Text(stringResource(state.yearsOfExperience.value.labelRes), modifier = Modifier.weight(1f))
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // Anchored to the Box, so it opens at the button. An outside tap closes it and leaves the
        // choice as it was.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // One item per enum constant, in declaration order.
            YearsOfExperience.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(stringResource(option.labelRes)) },
                    onClick = {
                        state.yearsOfExperience.value = option
                        expanded = false
                    },
                )
            }
        }
    }
}
