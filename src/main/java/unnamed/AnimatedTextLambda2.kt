/*
 * Holds a composable content lambda that shows a string as small error-coloured text with top
 * padding. The text is tied to the supplied BringIntoViewRequester so callers can scroll it into
 * view. The AnimatedContentScope argument is ignored.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedTextLambda2 (private val bringIntoViewRequester: BringIntoViewRequester) {
    /**
     * The lambda is created once per instance, so every call shares the same requester.
     */
    val content: @Composable (AnimatedContentScope, String) -> Unit = { _, text ->
        val localModifier = Modifier
            .padding(top = 8.dp)
            .bringIntoViewRequester(bringIntoViewRequester)

        Text(
            text = text,

            modifier = localModifier,

            color = ColorKeys.colorScheme.current.error,
            style = LocalTypography.current.bodySmall
        )
    }
}
