/*
 * Builds service instances from a RetrofitConfiguration. getByName wraps a bare base URL in a
 * configuration, and every getOrCreate call runs createCall again before asking the result for the
 * service class. createCall assembles the OkHttp client from shared pieces held by the
 * CacheRepository: authenticator, connection pool, dispatcher and per-directory caches. Clients
 * built here can therefore share these objects.
 */
package unnamed

import java.util.Objects
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

internal class RetrofitServiceFactory(
    val okHttpClientProvider: CacheRepository,
) : ServiceFactory {

    override fun <T : Any> getOrCreate(service: Class<T>, configuration: RetrofitConfiguration): T {
        return createCall(configuration).b(service)
    }

    override fun <T : Any> getByName(service: Class<T>, baseUrl: String): T {
        return getOrCreate(service, RetrofitConfiguration(baseUrl))
    }

    override fun createCall(configuration: RetrofitConfiguration): Oq3 {
        return Oq3.b().apply {
            a(configuration.baseUrl)

            val provider = okHttpClientProvider
            val clientBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Connect, read and write timeouts are each 8 seconds, and failed connections are
            // retried.
            clientBuilder.connectTimeout(8L, unit)
            clientBuilder.readTimeout(8L, unit)
            clientBuilder.writeTimeout(8L, unit)
            clientBuilder.retryOnConnectionFailure(true)
            clientBuilder.authenticator(provider.authenticator.value)
            clientBuilder.connectionPool(provider.connectionPool.value)

            val cacheDir: File? = configuration.cacheDir
            val cacheStore = provider.cacheStore
            // A null cacheDir, or one that still can't be written after mkdirs, falls back to
            // defaultCache(). Otherwise the cache stored under cacheDir.path is reused, or created
            // once and stored there.
            val cache: Cache? = if (cacheDir == null) {
                cacheStore.defaultCache()
            } else {
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                if (!cacheDir.canWrite()) {
                    cacheStore.defaultCache()
                } else {
                    // one shared 10 MiB cache per directory
                    cacheStore.caches.value[cacheDir.path]
                        ?: Cache(cacheDir, 10485760L).also { cacheStore.caches.value[cacheDir.path] = it }
                }
            }
            clientBuilder.cache(cache)
            // The CacheInterceptor is added only when a cache exists, and it comes before every
            // other application interceptor.
            if (cache != null) {
                clientBuilder.addInterceptor(CacheInterceptor(cache))
            }
            // A dispatcher set on the configuration overrides the provider's shared one.
            clientBuilder.dispatcher(configuration.dispatcher ?: provider.dispatcher.value)
            configuration.networkInterceptors?.forEach { clientBuilder.addNetworkInterceptor(it) }
            configuration.interceptors?.forEach { clientBuilder.addInterceptor(it) }
            // OkHttp runs interceptors in the order they are added, so registry interceptors run
            // after the configuration's own.
            InterceptorRegistry.interceptors.value.forEach { clientBuilder.addInterceptor(it) }
            if (configuration.debugInterceptorsEnabled) {
                InterceptorRegistry.interceptors
            }
            // NetworkSettingsInterceptor comes after the configuration's network interceptors and
            // before the registry's.
            clientBuilder.addNetworkInterceptor(NetworkSettingsInterceptor(configuration.networkSettings))
            InterceptorRegistry.networkInterceptors.value.forEach { clientBuilder.addNetworkInterceptor(it) }

            val client = clientBuilder.build()
            Objects.requireNonNull(client, "client == null")
            a = client

            // A null factory list adds nothing, but a null entry throws NullPointerException with
            // the message "factory == null".
            configuration.converterFactories?.forEach { factory ->
                Objects.requireNonNull(factory, "factory == null")
                c.add(factory)
            }
            configuration.callAdapterFactories?.forEach { factory ->
                Objects.requireNonNull(factory, "factory == null")
                d.add(factory)
            }
        }.b()
    }
}
