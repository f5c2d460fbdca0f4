package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The dropdown popup surface ([ToggleSurfaces.AnimatedToggleSurface]) under the names the favourite menu
 * calls it by: shown while [expanded], [onValueChange] runs when it asks to close, with the surface's
 * other defaults.
 */
@Composable
fun AnimatedToggleSurface(
    expanded: Boolean,
    onValueChange: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = ToggleSurfaces.AnimatedToggleSurface(expanded, onValueChange, modifier, content = content)
