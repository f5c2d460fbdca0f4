/*
 * Declares an image loader interface whose Builder collects a context, request defaults, lazily
 * created collaborators, an interceptor, a cache and an HTTP client builder. A Builder starts
 * either from a bare context, with default settings and every optional part null, or from an
 * existing loader's components. build then fills each missing part with a new default and wraps
 * all of them in a DefaultImageLoader.
 */
package unnamed

import android.content.Context

public interface ImageLoader2 {

    public val defaults: ImageRequest.Defaults

    public fun imageLoadVmFile(): ImageLoadVmFile?

    public suspend fun loadFont(request: ImageRequest): Any?

    public fun createFont(request: ImageRequest): LoadHandle

    public fun newBuilder(): Builder

    public class Builder {

        public val context: Context
        public val defaults: ImageRequest.Defaults
        public var typefaceLoader: Lazy<ImageLoadVmFile?>?
        public val fontResolverLazy: Lazy<ImageLoader>?
        public val interceptor: LoadListener.ThreadContext?
        public var cache: ImageCache?
        public val networkBuilder: HttpClientConfig.Builder

        constructor(context: Context) {
            // Keeps the application context rather than the context that was passed in.
            this.context = context.applicationContext
            defaults = ImageRequest.Defaults.DEFAULT
            typefaceLoader = null
            fontResolverLazy = null
            interceptor = null
            cache = null
            networkBuilder = HttpClientConfig.Builder()
        }

        constructor(imageLoader: DefaultImageLoader.ImageLoaderComponents) {
            context = imageLoader.appContext
            defaults = imageLoader.defaults
            typefaceLoader = imageLoader.typefaceLoader
            fontResolverLazy = imageLoader.fontResolverLazy
            interceptor = imageLoader.interceptor
            cache = imageLoader.cache
            // Starts the network builder from the okHttpClient value held in the copied defaults.
            networkBuilder = HttpClientConfig.Builder(defaults.okHttpClient)
        }

        fun build(): DefaultImageLoader {
            val httpClient = HttpClientConfig(CollectionUtils.toImmutableMap(networkBuilder.data))
            // The stored defaults are copied with the new client config, so the builder's own
            // defaults stay unchanged.
            val defaults = this.defaults.copy(okHttpClient = httpClient)
            // A missing part is wrapped in a new lazy, so it is created only when first used.
            val callFactoryLazy = typefaceLoader ?: lazy { ImageLoadVmFile(context) }
            val eventListenerFactoryLazy = fontResolverLazy ?: lazy { ImageLoader() }
            val interceptor = this.interceptor ?: LoadListener.ThreadContext.EMPTY
            val cache = this.cache ?: ImageCache()

            return DefaultImageLoader(
                DefaultImageLoader.ImageLoaderComponents(
                    context,
                    defaults,
                    callFactoryLazy,
                    eventListenerFactoryLazy,
                    interceptor,
                    cache
                )
            )
        }

        /**
         * Returns nothing, so calls to it cannot be chained; the next build uses the new cache.
         */
        fun cache(cache: ImageCache) {
            this.cache = cache
        }
    }
}
