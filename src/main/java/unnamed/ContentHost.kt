package unnamed

import androidx.compose.runtime.Composable

/**
 * Content host for rendering dynamic content.
 */
class ContentHost(private val contentState: MutableValue<@Composable () -> Unit>) {
    @Composable
    fun Content() {
        // Shows whichever lambda the state holds when this composes.
        val currentContent = contentState.value
        currentContent()
    }
}
