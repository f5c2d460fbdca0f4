package unnamed

import okhttp3.OkHttpClient

/**
 * The call factory the lessons messenger's image loader fetches over: a plain OkHttpClient, as
 * CoilImageLoaderFactory's `callFactory = { OkHttpClient() }`.
 */
class OkHttpClientFactory : () -> okhttp3.Call.Factory {
    override fun invoke(): okhttp3.Call.Factory = OkHttpClient()
}
