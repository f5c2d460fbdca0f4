/*
 * Composes the messenger overview from its fragment. It shows a step indicator for the view
 * model's current UI state, followed by the fragment's scroll-to-bottom, tab selection and
 * unread-count composables, in that order.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment

internal class MessengerOverviewContent(
    private val fragment: MessengerOverviewFragment,
) {

    @Composable
    operator fun invoke() {
        val uiState =
            fragment.viewModel.currentState().uiState
        StepIndicator(state = uiState)
        fragment.ScrollToBottomContent()
        fragment.TabSelectionEffect()
        fragment.UnreadCountEffect()
    }
}
