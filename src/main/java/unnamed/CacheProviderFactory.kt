/*
 * Builds a new CacheRepository on every get() call from whatever cacheProvider supplies at that
 * moment, and throws if that supplied value is null.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import unnamed.CacheProvider2 as CacheProvider

class CacheProviderFactory(module: CacheModule, val cacheProvider: Provider2<CacheProvider>) : InstanceFactory<Any> {
    override fun get(): Any {
        val provider = cacheProvider.get()
        Intrinsics.checkNotNullParameter(provider, "cacheProvider")
        return CacheRepository(provider)
    }
}
