package unnamed

/** Builds a fresh review overview repository for a [RepositoryCache] (ServiceFactories.createCacheForHistory). */
internal class HistoryCacheSource : () -> CraftsmenApiClient {
    override fun invoke(): CraftsmenApiClient = CraftsmenApiClient()
}
