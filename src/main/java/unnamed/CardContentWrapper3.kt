package unnamed

import androidx.compose.runtime.Composable

/**
 * Wrapper class to store a card's content composables.
 * @property content A composable lambda that defines the card's content.
 */
class CardContentWrapper3(val content: @Composable () -> Unit) {
    /**
     * Can only be called inside a CardScope; content does not receive the scope.
     */
    @Composable
    fun CardScope.Content() {
        content()
    }
}
