package unnamed

class CacheRepository(
    val cacheProvider: CacheProvider2
) {
    /**
     * Default lazy is synchronized, so each initializer runs once, on the first access to its
     * value.
     */
    val lazyPrimary = lazy(PrimaryCacheInitializer())
    val lazySecondary = lazy(SecondaryCacheInitializer(0))
    val lazyTertiary = lazy(TertiaryCacheInitializer())
}
