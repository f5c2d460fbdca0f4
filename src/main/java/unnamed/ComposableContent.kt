package unnamed

import androidx.compose.runtime.Composable

public class ComposableContent(
    private val content: @Composable () -> Unit
) {
    /**
     * Lets the wrapper be called like the lambda, with rendering handed to SlotRenderer.
     */
    @Composable
    public operator fun invoke() {
        SlotRenderer.renderSlot(this@ComposableContent.content)
    }
}
