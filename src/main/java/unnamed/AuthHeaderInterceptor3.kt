/*
 * Adds an Authorization header holding only the word Bearer to each outgoing request, then sends
 * the rebuilt request on.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor3 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder().run {
            // addHeader appends, so an Authorization header already on the request is kept and a
            // second one is added.
            addHeader("Authorization", "Bearer")
        }
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
