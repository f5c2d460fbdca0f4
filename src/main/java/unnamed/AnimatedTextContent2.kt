/*
 * Shows the text held in textState as small body text with 8 dp top padding, in the theme's text
 * color, as content run inside an AnimatedVisibilityScope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The animated text content.
 */
class AnimatedTextContent2(
    private val textState: MutableState<String?>,
) {

    @Composable
    @Suppress("LongMethod")
    fun AnimatedVisibilityScope.Content() {

            // Reading textState.value during composition makes this recompose when the state
            // changes; a null value shows as an empty string.
            val text = textState.value ?: ""

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = text,
                color = LocalTheme.current.textColor,
                style = LocalTypography.current.bodySmall,
            )

    }
}
