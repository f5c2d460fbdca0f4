package unnamed

/** Builds a fresh quote templates repository for a [RepositoryCache] (ServiceFactories.createCacheForInbox). */
internal class InboxCacheSource : () -> CraftsmenListRepository {
    override fun invoke(): CraftsmenListRepository = CraftsmenListRepository()
}
