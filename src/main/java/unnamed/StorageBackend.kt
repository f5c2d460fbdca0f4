package unnamed

/** The bottom navigation's badge counts: stored per product, refreshed from the server. */
interface StorageBackend {
    fun setListener(listener: FeatureArea)

    /** Registers [area] as a product whose badge counts are kept (a plugin on its preparation): [setListener]. */
    fun register(area: FeatureArea) = setListener(area)
    fun currentState(): Flow3<*>
    /** The current product's badge counts, or null when none is stored. */
    suspend fun fetch(): BadgeCountModel?
    suspend fun loadPage(jobs: Int, chats: Int)
    fun reset()
}
