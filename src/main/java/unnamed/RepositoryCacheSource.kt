package unnamed

/** Builds a fresh FAQ repository for a [RepositoryCache] (ServiceFactories.createCacheForRepository). */
internal class RepositoryCacheSource : () -> CraftsmenStateHolder {
    override fun invoke(): CraftsmenStateHolder = CraftsmenStateHolder()
}
