package unnamed

/**
 * Represents an interface for providing UI state.
 */
interface UiStateProvider {

    /**
     * Gets the current UI state.
     *
     * @return The current UI state.
     */
    val uiState: CorePluginServices
}
