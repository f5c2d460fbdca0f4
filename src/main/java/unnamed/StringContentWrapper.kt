package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable content for a [String] parameter that ignores the value and shows [action].
 *
 * @property action The composable content to show.
 */
class StringContentWrapper(private val action: @Composable () -> Unit) {

    /**
     * p1 is ignored, so every string shows the same content.
     */
    @Composable
    operator fun invoke(p1: String) {
        action()
    }
}
