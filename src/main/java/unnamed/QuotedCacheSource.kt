package unnamed

/** Builds a fresh quote templates repository for a [RepositoryCache] (ServiceFactories.createCacheForQuoted). */
internal class QuotedCacheSource : () -> CraftsmenListRepository {
    override fun invoke(): CraftsmenListRepository = CraftsmenListRepository()
}
