package unnamed

import okhttp3.OkHttpClient

/**
 * The call factory the craftsmen messenger's image loader fetches native private files over
 * (ImageUrlLoader adds it only for links that resolve to native_files_private): an OkHttpClient
 * whose requests carry the craftsmen Bearer token (BearerTokenInterceptor).
 */
class NativeFileFetcherFactory : () -> okhttp3.Call.Factory {
    override fun invoke(): okhttp3.Call.Factory =
        OkHttpClient.Builder()
            .addInterceptor(BearerTokenInterceptor())
            .build()
}
