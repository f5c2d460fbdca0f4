/*
 * Wraps content in a full-width bordered surface, each optional argument falling back to a theme
 * value.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColorText(
    firstString: Int?,
    paddingEnd: Int?,
    color: String?,
    content: @Composable () -> (Unit)
) {
    // firstString sets the border width (null gives 1dp) and paddingEnd the corner radius; a color
    // that parseColor rejects is caught by runCatching and falls back to defaultColor.
    PaddedSurface(modifier = Modifier.fillMaxWidth(), shape = paddingEnd?.let { RoundedCornerShape(it.dp) } ?: LocalShapes.current.small, border = BorderStroke(width = (firstString ?: 1).dp, color = ColorKeys.localTheme.current.accent), containerColor = kotlin.runCatching { Color(android.graphics.Color.parseColor(color)) }.getOrNull() ?: ColorKeys.localTheme.current.defaultColor, content = content)
}
