package unnamed

import coil3.network.okhttp.OkHttpNetworkFetcherFactory

/**
 * Coil's network fetcher factory over the calls of [callFactory] (coil3's
 * OkHttpNetworkFetcherFactory, as CoilImageLoaderFactory adds it for uris).
 */
fun factory(callFactory: () -> okhttp3.Call.Factory): coil3.fetch.Fetcher.Factory<coil3.Uri> =
    OkHttpNetworkFetcherFactory(callFactory = callFactory)
