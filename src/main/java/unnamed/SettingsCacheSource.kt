package unnamed

/** Builds a fresh profile settings menu repository for a [RepositoryCache] (ServiceFactories.createCacheForSettings). */
internal class SettingsCacheSource : () -> CraftsmenRepository5 {
    override fun invoke(): CraftsmenRepository5 = CraftsmenRepository5()
}
