package unnamed

/**
 * Holds the current AppLinkSource and lets callers observe it or update it with suspension.
 */
interface StateStore {

    val state: AppLinkSource?

    /** The current [state] (the active profile) in the getter form the startup dispatcher calls. */
    fun getActiveProfile(): AppLinkSource? = state

    fun observeState(): BooleanStateValue<AppLinkSource>

    /** [observeState] under the name the feature-area collector (ServicesFlowCollector) collects the active area by. */
    fun getHomeServiceFlow(): BooleanStateValue<AppLinkSource> = observeState()

    /**
     * The updateRemote flag is passed along with every new state.
     */
    suspend fun updateState(tabState: AppLinkSource, updateRemote: Boolean): Unit
}
