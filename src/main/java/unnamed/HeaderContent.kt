package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Lays out the helper text and the dropdown icon side by side in a row that fills the
 * available size.
 */
class HeaderContent(
    val headerParams: DropdownState2,
    val scrollState: TextStyle2,
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text comes first so the icon ends up at the end of the row.
            HelperText(headerParams, scrollState)
            DropdownIcon(headerParams)
        }
    }
}

/** The dropdown icon turned by the state's expanded flag (Dropdown.kt's DropdownIcon(expanded)). */
@Composable
private fun DropdownIcon(state: DropdownState2) {
    DropdownIcon(state.isDropdownExpanded.value)
}
