package unnamed

/**
 * A source whose [cache] LoadCachedValueLambda reads one entry from (first-commit name DashboardSource, which
 * other files read as other repositories; LoadCachedValueLambda imports this one under it).
 */
interface CachedValueSource {
    val cache: KeyedCache

    /** A cache of entries by key. */
    interface KeyedCache {
        /** The entry stored under [key], or null. */
        suspend fun get(key: String): Any?
    }
}
