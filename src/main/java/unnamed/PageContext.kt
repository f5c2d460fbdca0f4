package unnamed

/**
 * What an image loader interceptor ([SuspendFetcher], the interceptors of [ImageLoaderComponents]) is handed:
 * coil's interceptor chain (the request in progress and the way on to the next interceptor), as the components'
 * fetchers are coil3's (Fetcher.Factory).
 */
typealias PageContext = coil3.intercept.Interceptor.Chain
