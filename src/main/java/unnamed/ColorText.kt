package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ColorText(
    firstString: Int?,
    paddingEnd: Int?,
    color: String?,
    content: @Composable () -> (Unit)
) {
    // A null or unparsable color falls back to the theme default; a null border width becomes 1.
    PaddedSurface(modifier = Modifier.fillMaxWidth(), paddingEnd = paddingEnd?.let { cornerShape(it) } ?: AppTypography.current.small, border = BorderStroke(width = firstString ?: 1, color = ColorKeys.localTheme.current.accent), color = kotlin.runCatching { Color(android.graphics.Color.parseColor(color)) }.getOrNull() ?: ColorKeys.localTheme.current.defaultColor, content = content)
}
