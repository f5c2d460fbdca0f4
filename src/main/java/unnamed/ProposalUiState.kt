package unnamed

/**
 * UI state holding the proposal texts and the loading flag.
 */
class ProposalUiState(@Suppress("UNUSED_PARAMETER") ignored: Any? = null) {
    /**
     * Texts start as empty strings and isLoading as false.
     */
    val title: Ji2<String> = XQ3.d("")
    val description: Ji2<String> = XQ3.d("")
    val proposalSubtitle: Ji2<String> = XQ3.d("")
    val proposalContent: Ji2<String> = XQ3.d("")
    val isLoading: Ji2<Boolean> = XQ3.d(false)
}
