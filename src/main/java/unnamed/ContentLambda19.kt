/*
 * Stores a fixed set of panel arguments when built, then passes them unchanged to ContentPanel
 * each time the instance is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLambda19(
    private val content: ComposableLambda,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val bodyContent: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit,
    private val enabled: Boolean,
    private val colors: ULongSextuple,
    private val shape: Modifier2,
    private val elevation: InteractionHolder
) {
    /**
     * As an operator invoke, the instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {

        ContentPanel(
            content = content,
            onDismiss = onDismiss,
            modifier = modifier,
            bodyContent = bodyContent,
            trailingContent = trailingContent,
            enabled = enabled,
            colors = colors,
            shape = shape,
            elevation = elevation
        )

    }

}
