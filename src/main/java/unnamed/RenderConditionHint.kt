package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * One of the quote's condition hints on the settings page (renderSettingsPage draws them below the
 * divider): its text, in the same colour and type as the price rows beside it.
 */
@Composable
fun renderConditionHint(hint: ConditionHint) {
    Text(hint.text.orEmpty(), color = LocalTheme.current.onSurface, style = LocalTypography.current.bodySmall)
}
