package unnamed

/** Builds a fresh image gallery repository for a [RepositoryCache] (ServiceFactories.createCacheForArchive). */
internal class ArchiveCacheSource : () -> CraftsmenRepository3 {
    override fun invoke(): CraftsmenRepository3 = CraftsmenRepository3()
}
