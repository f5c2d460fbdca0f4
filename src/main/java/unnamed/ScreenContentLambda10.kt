package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that renders the action buttons for this view model.
 */
internal class ScreenContentLambda10(private val owner: RequestsViewModel) {
    @Composable
    operator fun invoke() {
        showActionButtons(owner)
    }
}
