package unnamed

import kotlin.jvm.internal.Intrinsics

class CacheProviderFactory(module: CacheModule, val cacheProvider: Provider2<CacheProvider>) : InstanceFactory {
    /**
     * Each get() looks up the provider again and builds a new CacheRepository.
     */
    override fun get(): Any {
        val provider = cacheProvider.get()
        Intrinsics.checkNotNullParameter(provider, "cacheProvider")
        return CacheRepository(provider)
    }
}
