/*
 * Holds Compose observable state for a proposal screen: four texts that start empty and a loading
 * flag that starts false. Writing any value recomposes the composables that read it.
 */
package unnamed

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.mutableStateOf
/**
 * UI state holding the proposal texts and the loading flag.
 */
class ProposalUiState(@Suppress("UNUSED_PARAMETER") ignored: Any? = null) {
    val title: MutableState<String> = mutableStateOf("")
    val description: MutableState<String> = mutableStateOf("")
    val proposalSubtitle: MutableState<String> = mutableStateOf("")
    val proposalContent: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
}
