package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The dropdown popup surface (Material 3's DropdownMenu, which ToggleSurfaces.AnimatedToggleSurface copies by
 * hand) under the names the favourite menu calls it by: shown while [expanded], [onValueChange] runs when it
 * asks to close, with the library's other defaults.
 */
@Composable
fun AnimatedToggleSurface(
    expanded: Boolean,
    onValueChange: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = onValueChange, modifier = modifier) { content() }
