package unnamed

/**
 * Holds the current AppLinkSource and lets callers observe it or update it with suspension.
 */
interface StateStore {

    val state: AppLinkSource?

    /** The current [state] (the active profile) in the getter form the startup dispatcher calls. */
    fun getActiveProfile(): AppLinkSource? = state

    fun observeState(): BooleanStateValue<AppLinkSource>

    /**
     * The updateRemote flag is passed along with every new state.
     */
    suspend fun updateState(tabState: AppLinkSource, updateRemote: Boolean): Unit
}
