package unnamed

import androidx.compose.runtime.Composable

/**
 * Content parameter adapter for Swipe-To-Dismiss card.
 * Wraps the content lambda to match the composable signature.
 */
class SwipeDismissContent(
    private val content: @Composable () -> Unit
) {
    /**
     * this.content is needed because the ButtonScope parameter has the same name as the property.
     */
    @Composable
    operator fun invoke(content: ButtonScope) {
        this.content()
    }
}
