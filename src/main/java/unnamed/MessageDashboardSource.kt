package unnamed

/**
 * The repository MessageLoader reads a title from (one of the readings flattened under DashboardSource): its
 * source id and the fetcher that loads that source's entry.
 */
interface MessageDashboardSource {
    val sourceId: String

    fun fetcher(): Fetcher

    interface Fetcher {
        suspend fun fetch(id: String): Entry
    }

    interface Entry {
        val title: String
    }
}
