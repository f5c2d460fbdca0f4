package unnamed

import unnamed.MessageDashboardSource as DashboardSource

/**
 * Any failure from the fetcher reaches the caller unchanged.
 */
class MessageLoader(private val repository: DashboardSource) {
    /**
     * Fetches the entry for the repository's source id and returns its title.
     */
    suspend operator fun invoke(): String =
        repository.fetcher().fetch(repository.sourceId).title
}
