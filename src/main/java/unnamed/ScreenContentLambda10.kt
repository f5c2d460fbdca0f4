package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable wrapper that renders the action buttons for this view model.
 */
internal class ScreenContentLambda10(private val owner: RequestsViewModel) {
    @Composable
    operator fun invoke() {
        showActionButtons(owner)
    }

    companion object {
        /** The header item of the filtered requests list (SearchScreenComposables' showSecondSection): the action buttons of [state], drawn with [headerItem]. */
        @Composable
        operator fun invoke(state: RequestsViewModel, headerItem: Modifier) {
            Box(modifier = headerItem) {
                ScreenContentLambda10(state)()
            }
        }
    }
}
