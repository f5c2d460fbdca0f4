package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A body text line in the app's body style and on-surface colour (the lessons price list modal). */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.onSurface,
        style = LocalAppTypography.current.bodyMedium,
    )
}
