package unnamed

import androidx.compose.runtime.MutableState

/**
 * UI state holding the proposal texts and the loading flag.
 */
class ProposalUiState(@Suppress("UNUSED_PARAMETER") ignored: Any? = null) {
    /**
     * Texts start as empty strings and isLoading as false.
     */
    val title: MutableState<String> = XQ3.d("")
    val description: MutableState<String> = XQ3.d("")
    val proposalSubtitle: MutableState<String> = XQ3.d("")
    val proposalContent: MutableState<String> = XQ3.d("")
    val isLoading: MutableState<Boolean> = XQ3.d(false)
}
