package unnamed

/**
 * Holds the current AppLinkSource and lets callers observe it or update it with suspension.
 */
interface StateStore {

    val state: AppLinkSource?

    fun observeState(): BooleanStateValue<AppLinkSource>

    /**
     * The updateRemote flag is passed along with every new state.
     */
    suspend fun updateState(tabState: AppLinkSource, updateRemote: Boolean): Unit
}
