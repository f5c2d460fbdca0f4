/*
 * Shows the stored text in the current theme's onSurface color, or an empty string when it is
 * null.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AnimatedVisibilityText(val text : String?) {
    @Composable
    operator fun VisibilityScope.invoke() {
        Text(
            text = text ?: "",
            color = LocalTheme.current.onSurface
        )
    }
}
