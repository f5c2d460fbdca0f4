/*
 * Adds an Authorization bearer header to each outgoing OkHttp request, fetching a token from the
 * plugin component's token provider on every call.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Interceptor
import okhttp3.Response

class BearerTokenInterceptor : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        // Blocks the calling thread until the suspend fetch returns, because intercept must
        // produce a Response synchronously.
        val token = runBlockingWithoutTimeLimit(EmptyCoroutineContext) {
            val tokenProvider = CraftsmenPlugin.Companion.component().tokenProvider
            tokenProvider.fetchToken()
        }

        return with(chain.request().newBuilder()) {
            this.addHeader("Authorization", "Bearer $token")
            chain.proceed(build())
        }
    }
}
