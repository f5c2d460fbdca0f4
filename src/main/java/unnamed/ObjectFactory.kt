/*
 * Builds a Coil network fetcher factory that makes its OkHttp calls through a supplied
 * Call.Factory.
 */
package unnamed

import kotlin.jvm.JvmName
import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call

object ObjectFactory {
    /**
     * Java callers reach this as the static method factory.
     */
    @JvmStatic
    @JvmName("factory")
    operator fun invoke(createFactory: () -> Call.Factory): NetworkFetcher.Factory {
        return OkHttpNetworkFetcherFactory(createFactory)
    }
}
