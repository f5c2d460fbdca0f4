package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's themed switch ([SwitchSection.render], which takes its colours from the theme) under
 * the name its callers use.
 */
@Composable
fun ToggleSwitch(modifier: Modifier, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SwitchSection.render(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
    )

@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) =
    ToggleSwitch(Modifier, checked, enabled, onCheckedChange)
