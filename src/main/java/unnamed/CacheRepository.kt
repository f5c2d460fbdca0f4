package unnamed

import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Dispatcher

/**
 * What every OkHttp client that RetrofitServiceFactory builds shares: the token authenticator, one
 * connection pool, one dispatcher and the network caches.
 */
class CacheRepository(
    val cacheProvider: CacheProvider2
) {
    /**
     * Default lazy is synchronized, so each initializer runs once, on the first access to its
     * value.
     */
    val authenticator: Lazy<Authenticator> = lazy { TokenAuthenticator() }
    val connectionPool: Lazy<ConnectionPool> = lazy { ConnectionPool() }
    val dispatcher: Lazy<Dispatcher> = lazy { Dispatcher() }

    val cacheStore: CacheProvider2 get() = cacheProvider
}
