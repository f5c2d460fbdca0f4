package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The fetcher PrimeDashboardRepository builds lazily over itself (its lazyFetcher). DashboardViewModel
 * collects [toSharedFlow] to fill the dashboard's screen state.
 */
class DashboardFactory(val repository: PrimeDashboardRepository) {
    /**
     * The dashboard as the repository last parsed it: null until a fetch has parsed one, then each
     * newer dashboard. A late collector gets the current one first.
     */
    fun toSharedFlow(): Flow<PrimeDashboardLocal?> = repository.state
}
