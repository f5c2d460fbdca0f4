package unnamed

/**
 * Idle is the only subtype, so a when over UiState needs just one branch.
 */
sealed class UiState {
    object Idle : UiState()
}
