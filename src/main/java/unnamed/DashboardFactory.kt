package unnamed

/**
 * The fetcher PrimeDashboardRepository builds lazily over itself (its lazyFetcher); nothing reads
 * it or a member yet, so it holds only the repository it is built with.
 */
class DashboardFactory(val repository: PrimeDashboardRepository)
