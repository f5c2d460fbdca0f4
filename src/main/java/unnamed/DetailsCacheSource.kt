package unnamed

/** Builds a fresh services repository for a [RepositoryCache] (ServiceFactories.createCacheForDetails). */
internal class DetailsCacheSource : () -> CraftsmenServiceInfoViewModel {
    override fun invoke(): CraftsmenServiceInfoViewModel = CraftsmenServiceInfoViewModel()
}
