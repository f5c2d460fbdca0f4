/*
 * Renders a fixed string as a large-title text, padded at start and top, in the current colour
 * scheme's surface colour.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedTextItem(private val text: String) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Text(
            text,
            Modifier.padding(start = 15.dp, top = 5.dp),
            style = LocalTypography.current.titleLarge,
            color = ColorKeys.colorScheme.current.surface
        )
    }
}
