package unnamed

/** Builds a fresh social media repository for a [RepositoryCache] (ServiceFactories.createCacheForPreferences). */
internal class PreferencesCacheSource : () -> CraftsmenConfigRepository {
    override fun invoke(): CraftsmenConfigRepository = CraftsmenConfigRepository()
}
